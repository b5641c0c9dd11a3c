/*
 * Runs posted work that shows an AdController's waiting partner ad, but only while the controller
 * still holds that ad and both the controller and the ad's handler report ready.
 */
package deferred;

import app.adconfig.AdController;
import app.adconfig.PartnerAd;

/** Work posted to run later; kind 12 shows the ad a show request was waiting for. */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // The target must be an AdController; any other object throws ClassCastException here.
        AdController controller = (AdController) target;
        PartnerAd ad = controller.partnerAd;
        // Both must still say ready: the ad may have been shown or dropped meanwhile.
        if (ad != null && controller.ready && ad.handler.isReady()) {
            ad.handler.show();
        }
    }
}
