/*
 * Wraps the partner SDK handler that AdController loads, checks and shows.
 */
package app.adconfig;

import com.mbridge.msdk.out.strategy.base.NonBidAdHandler;

public final class PartnerAd {
    public final NonBidAdHandler handler;

    public PartnerAd(NonBidAdHandler handler) {
        this.handler = handler;
    }
}
