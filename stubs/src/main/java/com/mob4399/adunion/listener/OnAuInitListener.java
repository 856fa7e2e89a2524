/* Stand-in for the 4399 ad union SDK, which can't be had here: the result of its init. */
package com.mob4399.adunion.listener;

public interface OnAuInitListener {

  void onSucceed();

  void onFailed(String msg);
}
