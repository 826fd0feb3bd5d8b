/*
 * Gives each bindable property name an integer id; the mapper's InnerBrLookup maps these back to
 * names.
 */
package com.melnero.datarecoverysoftware;

public class BR {
  public static final int _all = 0;
  public static final int adatper = 1;
  public static final int clickHandler = 2;
}
