// Stand-in for the Mintegral SDK's interstitial handler; the work is in NonBidAdHandler.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.strategy.base.NonBidAdHandler;

public final class MBNewInterstitialHandler extends NonBidAdHandler {
    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        super(placementId, unitId);
    }
}
