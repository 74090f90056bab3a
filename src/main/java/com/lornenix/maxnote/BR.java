package com.lornenix.maxnote;

/**
 * Ids of the observable properties of the app's bindings: 0 means "every property", item is the
 * variable of the editable checklist row.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
