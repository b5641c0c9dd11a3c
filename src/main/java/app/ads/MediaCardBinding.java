/*
 * Holds direct references to the views of a media card layout whose root is a LinearLayout, so
 * callers reach the player, progress bar, close button, text and image views and the rest without
 * searching the view tree; the constructor only stores what it is given.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import bindings.IncludedLayoutBinding;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views it
 * was created with.
 */
public final class MediaCardBinding {
    public final LinearLayout rootView;
    public final View topView;
    public final View bottomView;
    public final LinearLayout infoLayout;
    public final FrameLayout frameLayout;
    public final LottieAnimationView lottieView;
    public final MaterialCardView cardView;
    public final TextView titleView;
    public final RelativeLayout contentLayout;
    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final ImageButton closeButton;
    /**
     * Unlike the other fields, hdView is an IncludedLayoutBinding rather than a View.
     */
    public final IncludedLayoutBinding hdView;
    public final ImageView iconView;
    public final ImageView imageView;
    public final View footerView;
    public final FragmentContainerView fragmentContainer;
    public final TextView subtitleView;

    /**
     * Arguments are stored in the order given with no null check or lookup, so a caller that
     * passes views in the wrong positions gets a binding whose names do not match the views.
     */
    public MediaCardBinding(LinearLayout rootView, View topView, View bottomView, LinearLayout infoLayout, FrameLayout frameLayout, LottieAnimationView lottieView, MaterialCardView cardView, TextView titleView, RelativeLayout contentLayout, PlayerView playerView, ProgressBar progressBar, ImageButton closeButton, IncludedLayoutBinding hdView, ImageView iconView, ImageView imageView, View footerView, FragmentContainerView fragmentContainer, TextView subtitleView) {
        this.rootView = rootView;
        this.topView = topView;
        this.bottomView = bottomView;
        this.infoLayout = infoLayout;
        this.frameLayout = frameLayout;
        this.lottieView = lottieView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.hdView = hdView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.footerView = footerView;
        this.fragmentContainer = fragmentContainer;
        this.subtitleView = subtitleView;
    }
}
