// Mintegral SDK stand-in: an internal the app's merged runners call; it only counts the calls it is handed.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

public final class MoreOfferContainerView {
    public int runs;

    public static void b(MoreOfferContainerView view) {
        view.runs++;
    }
}
