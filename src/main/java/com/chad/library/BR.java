/*
 * Integer constants 0, 1 and 2, named _all, bean and presenter.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int presenter = 2;
}
