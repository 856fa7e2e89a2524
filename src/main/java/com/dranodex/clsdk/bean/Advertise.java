/*
 * Plain holder for one reward video request, which the game fills and passes to CLSingleAd and to
 * the listener's ad callbacks; only the ad space id has a getter.
 */
package com.dranodex.clsdk.bean;

/**
 * One reward video request: the ad space it is for and the reward it promises.
 */
public class Advertise {

  private String mAdSpaceId;
  private String mRewardName;
  private int mRewardCount;
  private String mExtraInfo;

  public String getAdSpaceId() {
    return mAdSpaceId;
  }

  public void setAdSpaceId(String adSpaceId) {
    mAdSpaceId = adSpaceId;
  }

  public void setRewardName(String rewardName) {
    mRewardName = rewardName;
  }

  public void setRewardCount(int rewardCount) {
    mRewardCount = rewardCount;
  }

  public void setExtraInfo(String extraInfo) {
    mExtraInfo = extraInfo;
  }

  /**
   * Fields that were never set print as null, and an unset reward count prints as 0.
   */
  @Override public String toString() {
    return "Advertise{" +
        "mAdSpaceId='" + mAdSpaceId + '\'' +
        ", mRewardName='" + mRewardName + '\'' +
        ", mRewardCount=" + mRewardCount +
        ", mExtraInfo='" + mExtraInfo + '\'' +
        '}';
  }
}
