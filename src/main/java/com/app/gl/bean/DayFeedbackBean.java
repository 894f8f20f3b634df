/*
 * Empty class with no fields or methods; it only supplies a type.
 */
package com.app.gl.bean;

public class DayFeedbackBean {
}
