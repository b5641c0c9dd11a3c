// Lottie stand-in: LottieDrawable's play state; l() is playAnimation.
package com.airbnb.lottie;

public final class LottieDrawable {
    public boolean playing;

    public void l() {
        playing = true;
    }
}
