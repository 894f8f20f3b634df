/*
 * Declares an empty class with no members and no declared base type.
 */
package com.app.gl.adapter;

public class NewsDetailAdapter
{
}
