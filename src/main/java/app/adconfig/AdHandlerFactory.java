/*
 * Function3 that builds a partner ad handler for an activity and a placement and attaches the
 * controller passed as the third argument as its callback target. Kind 0 creates an
 * MBNewInterstitialHandler with a ResponseAdapter listener. Any other kind creates an
 * MBRewardVideoHandler with a MultiHandler listener, and both are wrapped in a PartnerAd.
 * extraFlags is accepted but not stored.
 */
package app.adconfig;

import android.app.Activity;

import app.cache.internal.ResponseAdapter;

import app.ui.multi.MultiHandler;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.strategy.base.NonBidAdHandler;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AdHandlerFactory extends FunctionReferenceImpl implements Function3 {
    public final int kind;

    public AdHandlerFactory(int arity, Object owner, Class rootClass, String name, String signature,
                            int flags, int extraFlags, int kind) {
        super(arity, owner, rootClass, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) p1;
                Placement placement = (Placement) p2;
                AdController callbacks = (AdController) p3;

                // placementId and unitId go to the partner constructor in that order; arguments of
                // the wrong type fail the casts above with ClassCastException.
                NonBidAdHandler handler = new MBNewInterstitialHandler(activity, placement.placementId, placement.unitId);

                handler.setInterstitialVideoListener(
                        new ResponseAdapter(callbacks));

                return new PartnerAd(handler);
            }

            default: {
                Activity activity = (Activity) p1;
                Placement placement = (Placement) p2;
                AdController callbacks = (AdController) p3;

                NonBidAdHandler handler = new MBRewardVideoHandler(activity, placement.placementId, placement.unitId);

                handler.setRewardVideoListener(
                        new MultiHandler(
                                20,
                                callbacks));

                return new PartnerAd(handler);
            }
        }
    }
}
