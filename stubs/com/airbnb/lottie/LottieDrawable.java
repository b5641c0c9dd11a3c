// Lottie stand-in: LottieDrawable's play state.
package com.airbnb.lottie;

public final class LottieDrawable {
    public boolean playing;

    /**
     * Here it only sets the flag, while Lottie's playAnimation also starts running frames.
     */
    public void playAnimation() {
        playing = true;
    }
}
