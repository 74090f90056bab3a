package com.lornenix.maxnote;

/**
 * Ids of the observable properties of the app's bindings. Only the id that means "every
 * property" is read.
 */
public class BR {
  public static final int _all = 0;
}
