package com.dorvirix.games.onebooster;

/**
 * A convenience class to access generated variables.
 */
public class BR {
  /**
   * The variable name associated with all other variables in the application.
   */
  public static final int _all = 0;
}
