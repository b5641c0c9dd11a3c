// Mintegral SDK stand-in: an ad handler; load makes it ready (a blank unit id fails), show reports
// shown, video completed and closed with a completed view, all posted to the main thread.
package com.mbridge.msdk.out.strategy.base;

import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

public class NonBidAdHandler {
    public final MBridgeIds ids;
    private NewInterstitialListener interstitialListener;
    private RewardVideoListener rewardListener;
    private boolean ready;
    private final Handler main = new Handler(Looper.getMainLooper());

    public NonBidAdHandler(String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        interstitialListener = listener;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        rewardListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Unlike the SDK, which fetches an ad over the network, any non-blank unit id loads here on a
     * later main-thread turn.
     */
    public void load() {
        main.post(() -> {
            if (ids.unitId == null || ids.unitId.trim().isEmpty()) {
                if (interstitialListener != null) {
                    interstitialListener.onResourceLoadFail(ids, "no ad for an empty unit id");
                }
                if (rewardListener != null) {
                    rewardListener.onVideoLoadFail(ids, "no ad for an empty unit id");
                }
                return;
            }
            ready = true;
            if (interstitialListener != null) {
                interstitialListener.onLoadCampaignSuccess(ids);
                interstitialListener.onResourceLoadSuccess(ids);
            }
            if (rewardListener != null) {
                rewardListener.onLoadSuccess(ids);
                rewardListener.onVideoLoadSuccess(ids);
            }
        });
    }

    /**
     * Nothing plays: shown, completed and a complete view on close are reported at once, whereas
     * the SDK reports what was watched.
     */
    public void show() {
        main.post(() -> {
            if (!ready) {
                if (interstitialListener != null) {
                    interstitialListener.onShowFail(ids, "no ad loaded");
                }
                if (rewardListener != null) {
                    rewardListener.onShowFail(ids, "no ad loaded");
                }
                return;
            }
            // A shown ad is used up: the next show needs a new load.
            ready = false;
            if (interstitialListener != null) {
                interstitialListener.onAdShow(ids);
                interstitialListener.onVideoComplete(ids);
                interstitialListener.onAdClose(ids, new RewardInfo(true));
            }
            if (rewardListener != null) {
                rewardListener.onAdShow(ids);
                rewardListener.onVideoComplete(ids);
                rewardListener.onAdClose(ids, new RewardInfo(true));
            }
        });
    }
}
