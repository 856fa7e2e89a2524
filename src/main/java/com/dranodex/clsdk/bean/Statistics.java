/*
 * A mutable record of values attached to a tracking event: user, order and payment data, real and
 * virtual amounts, product, server, role, ad placement and a custom event name. It does no
 * validation, so unset strings stay null and unset ints stay 0. M4399Ad fills only the ad space id
 * for show and click events.
 */
package com.dranodex.clsdk.bean;

public class Statistics {

  private String mUserID;
  private String mOrderNo;
  private String mPaymentType;
  /**
   * No unit is defined here, and an unset value of 0 cannot be told apart from a real zero.
   */
  private int mAmount;
  private String mVirCurrency;
  private int mVirAmount;
  private String mProductId;
  private String mProductName;
  private String mServerId;
  /**
   * 0 both when unset and for a real level of zero.
   */
  private int mRoleLevel;
  private String mRoleName;

  /**
   * For ad events this holds the SDK placement id, not the host's space id.
   */
  private String mAdSpaceId;
  private String mCustomEvent;

  public String getAdSpaceId() {
    return mAdSpaceId;
  }

  public int getAmount() {
    return mAmount;
  }

  public String getCustomEvent() {
    return mCustomEvent;
  }

  public String getOrderNo() {
    return mOrderNo;
  }

  public String getPaymentType() {
    return mPaymentType;
  }

  public String getProductId() {
    return mProductId;
  }

  public String getProductName() {
    return mProductName;
  }

  public int getRoleLevel() {
    return mRoleLevel;
  }

  public String getRoleName() {
    return mRoleName;
  }

  public String getServerId() {
    return mServerId;
  }

  public String getUserID() {
    return mUserID;
  }

  public int getVirAmount() {
    return mVirAmount;
  }

  public String getVirCurrency() {
    return mVirCurrency;
  }

  /**
   * Like every setter here, it stores the value as given, null included, with no checks.
   */
  public void setAdSpaceId(String adSpaceId) {
    mAdSpaceId = adSpaceId;
  }

  public void setAmount(int amount) {
    mAmount = amount;
  }

  public void setCustomEvent(String customEvent) {
    mCustomEvent = customEvent;
  }

  public void setOrderNo(String orderNo) {
    mOrderNo = orderNo;
  }

  public void setPaymentType(String paymentType) {
    mPaymentType = paymentType;
  }

  public void setProductId(String productId) {
    mProductId = productId;
  }

  public void setProductName(String productName) {
    mProductName = productName;
  }

  public void setRoleLevel(int roleLevel) {
    mRoleLevel = roleLevel;
  }

  public void setRoleName(String roleName) {
    mRoleName = roleName;
  }

  public void setServerId(String serverId) {
    mServerId = serverId;
  }

  public void setUserID(String userID) {
    mUserID = userID;
  }

  public void setVirAmount(int virAmount) {
    mVirAmount = virAmount;
  }

  public void setVirCurrency(String virCurrency) {
    mVirCurrency = virCurrency;
  }

  /**
   * Prints every field for logging, and a null string shows as 'null' inside the quotes.
   */
  @Override public String toString() {
    return "Statistics{" +
        "mUserID='" + mUserID + '\'' +
        ", mOrderNo='" + mOrderNo + '\'' +
        ", mPaymentType='" + mPaymentType + '\'' +
        ", mAmount=" + mAmount +
        ", mVirCurrency='" + mVirCurrency + '\'' +
        ", mVirAmount=" + mVirAmount +
        ", mProductId='" + mProductId + '\'' +
        ", mProductName='" + mProductName + '\'' +
        ", mServerId='" + mServerId + '\'' +
        ", mRoleLevel=" + mRoleLevel +
        ", mRoleName='" + mRoleName + '\'' +
        ", mAdSpaceId='" + mAdSpaceId + '\'' +
        ", mCustomEvent='" + mCustomEvent + '\'' +
        '}';
  }
}
