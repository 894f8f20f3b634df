/*
 * An empty class with no fields or methods of its own.
 */
package com.app.gl.bean;

public class CollectBean {
}
