/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.gl;

public class DataBindingTriggerClass {
}
