/*
 * Defines three int ids, 0 to 2, that InnerBrLookup maps back to names.
 */
package com.app.gl;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int presenter = 2;
}
