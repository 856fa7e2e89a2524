/*
 * Plain holder of one purchase, filled by the game through setters. CLSingleJoint.pay sends only
 * its order number and amount to the channel's billing. When billing reports the order paid, the
 * whole object goes back to the listener.
 */
package com.dranodex.clsdk.bean;

/**
 * One purchase: the product, its price and the role that buys it.
 */
public class Order {

  /**
   * This is the only number billing receives, read through getAmount.
   */
  private int mAmount;
  private long mBalance;
  private String mOrderName;
  /**
   * Sent to billing as the order number, and null if it was never set.
   */
  private String mOrderNo;
  private String mProductId;
  private String mProductName;
  private String mProductDesc;
  private String mRoleId;
  private String mRoleName;
  private int mRoleLevel;
  private String mServerId;
  private String mServerName;
  private int mVipLevel;
  private String mExtData;

  public int getAmount() {
    return mAmount;
  }

  public String getOrderNo() {
    return mOrderNo;
  }

  public void setAmount(int amount) {
    mAmount = amount;
  }

  public void setBalance(long balance) {
    mBalance = balance;
  }

  public void setOrderName(String orderName) {
    mOrderName = orderName;
  }

  public void setOrderNo(String orderNo) {
    mOrderNo = orderNo;
  }

  public void setProductId(String productId) {
    mProductId = productId;
  }

  public void setProductName(String productName) {
    mProductName = productName;
  }

  public void setProductDesc(String productDesc) {
    mProductDesc = productDesc;
  }

  public void setRoleId(String roleId) {
    mRoleId = roleId;
  }

  public void setRoleName(String roleName) {
    mRoleName = roleName;
  }

  public void setRoleLevel(int roleLevel) {
    mRoleLevel = roleLevel;
  }

  public void setServerId(String serverId) {
    mServerId = serverId;
  }

  public void setServerName(String serverName) {
    mServerName = serverName;
  }

  public void setVipLevel(int vipLevel) {
    mVipLevel = vipLevel;
  }

  public void setExtData(String extData) {
    mExtData = extData;
  }

  /**
   * Logged when a payment fails. JointTest matches the success log's prefix Order{mAmount=10,
   * mBalance=10000, so reordering the first fields breaks that test. Unset strings print as null.
   */
  @Override public String toString() {
    return "Order{" +
        "mAmount=" + mAmount +
        ", mBalance=" + mBalance +
        ", mOrderName='" + mOrderName + '\'' +
        ", mOrderNo='" + mOrderNo + '\'' +
        ", mProductId='" + mProductId + '\'' +
        ", mProductName='" + mProductName + '\'' +
        ", mProductDesc='" + mProductDesc + '\'' +
        ", mRoleId='" + mRoleId + '\'' +
        ", mRoleName='" + mRoleName + '\'' +
        ", mRoleLevel=" + mRoleLevel +
        ", mServerId='" + mServerId + '\'' +
        ", mServerName='" + mServerName + '\'' +
        ", mVipLevel=" + mVipLevel +
        ", mExtData='" + mExtData + '\'' +
        '}';
  }
}
