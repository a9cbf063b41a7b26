/*
 * Fixed integer ids for named binding variables: _all is 0 and the others run from 1 to 6 in name
 * order.
 */
package com.sylarel.uniqmembership.packmarket;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int order = 2;

  public static final int sales = 3;

  public static final int user = 4;

  public static final int viewModel = 5;

  public static final int viewmodel = 6;
}
