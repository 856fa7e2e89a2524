/*
 * Role data that the game fills and CLSingleJoint.submitExtraData sends to the channel. Only
 * toString's text reaches ChannelPlatform.submitRoleData, so that text is the whole payload.
 */
package com.dranodex.clsdk.bean;

/**
 * Role data the game submits to the channel.
 */
public class UserExtraData {

  private int mDataType;
  private String mRoleId;
  private String mRoleName;
  private int mRoleLevel;
  private String mServerId;
  private String mServerName;
  private String mExtData;

  public void setDataType(int dataType) {
    mDataType = dataType;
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

  public void setExtData(String extData) {
    mExtData = extData;
  }

  /**
   * Field order here is the submitted text. JointTest matches the prefix
   * UserExtraData{mDataType=3, mRoleId='007', so reordering the fields breaks that test.
   */
  @Override public String toString() {
    return "UserExtraData{" +
        "mDataType=" + mDataType +
        ", mRoleId='" + mRoleId + '\'' +
        ", mRoleName='" + mRoleName + '\'' +
        ", mRoleLevel=" + mRoleLevel +
        ", mServerId='" + mServerId + '\'' +
        ", mServerName='" + mServerName + '\'' +
        ", mExtData='" + mExtData + '\'' +
        '}';
  }
}
