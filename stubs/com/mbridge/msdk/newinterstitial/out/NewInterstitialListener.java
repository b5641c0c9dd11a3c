// Stand-in for the Mintegral SDK's interstitial callbacks.
package com.mbridge.msdk.newinterstitial.out;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public interface NewInterstitialListener {
    void onAdClicked(MBridgeIds ids);

    void onAdClose(MBridgeIds ids, RewardInfo info);

    void onAdCloseWithNIReward(MBridgeIds ids, RewardInfo info);

    void onAdShow(MBridgeIds ids);

    void onEndcardShow(MBridgeIds ids);

    void onLoadCampaignSuccess(MBridgeIds ids);

    void onResourceLoadFail(MBridgeIds ids, String error);

    void onResourceLoadSuccess(MBridgeIds ids);

    void onShowFail(MBridgeIds ids, String error);

    void onVideoComplete(MBridgeIds ids);
}
