// Lottie stand-in: LottieAnimationView, a plain ImageView that keeps the user actions asked of it
// (k) and its drawable's play state (e); it renders no animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import anim.ActionKind;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable e = new LottieDrawable();
    public final Set<ActionKind> k = new HashSet<>();

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
