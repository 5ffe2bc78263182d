/*
 * Declares the single binding-id constant, _all, used by the data binding mapper.
 */
package com.lorvivio.derwgma;

public class BR {
  public static final int _all = 0;
}
