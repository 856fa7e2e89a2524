package com.dranodex.clsdk.bean;

/**
 * The account a login or account switch ends with.
 */
public class LoginResult {

  /**
   * Null until set. Login fills it with the channel's account id.
   */
  private String mUserId;

  public String getUserId() {
    return mUserId;
  }

  public void setUserId(String userId) {
    mUserId = userId;
  }

  @Override public String toString() {
    return "LoginResult{" +
        "mUserId='" + mUserId + '\'' +
        '}';
  }
}
