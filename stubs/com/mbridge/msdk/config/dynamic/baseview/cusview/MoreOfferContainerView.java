// Mintegral SDK stand-in: an internal the app's merged runners call; a no-op here.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

public final class MoreOfferContainerView {
    public static void b(MoreOfferContainerView view) {
    }
}
