// Lottie stand-in: LottieAnimationView, a plain ImageView that keeps the user actions asked of it
// and its drawable's play state; it renders no animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import anim.ActionKind;

/**
 * Unlike Lottie's view, this stub draws no animation; it stays a plain ImageView.
 */
public class LottieAnimationView extends ImageView {
    public final LottieDrawable lottieDrawable = new LottieDrawable();
    public final Set<ActionKind> userActionsTaken = new HashSet<>();

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
