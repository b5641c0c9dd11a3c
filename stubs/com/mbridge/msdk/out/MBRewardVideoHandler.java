// Stand-in for the Mintegral SDK's rewarded video handler; the work is in NonBidAdHandler.
package com.mbridge.msdk.out;

import android.content.Context;

import com.mbridge.msdk.out.strategy.base.NonBidAdHandler;

public final class MBRewardVideoHandler extends NonBidAdHandler {
    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        super(placementId, unitId);
    }
}
