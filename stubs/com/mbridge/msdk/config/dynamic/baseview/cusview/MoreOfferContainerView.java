// Mintegral SDK stand-in: an internal (the more-offers view's refresh task) that the app's merged runners call; does nothing.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

public final class MoreOfferContainerView {
    public static void b(MoreOfferContainerView view) {
    }
}
