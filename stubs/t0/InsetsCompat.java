// Stand-in for AndroidX WindowInsetsCompat: the system window insets of a platform WindowInsets.
package t0;

import android.view.WindowInsets;

public final class InsetsCompat {

    public final InsetsImpl impl;

    /**
     * Null insets are accepted and fail only when read; WindowInsetsCompat.toWindowInsetsCompat
     * throws at once.
     */
    public InsetsCompat(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getInsetLeft() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public int getInsetRight() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public int getInsetBottom() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    public InsetsCompat replaceInsets(int left, int top, int right, int bottom) {
        return new InsetsCompat(impl.insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsCompat && impl.insets.equals(((InsetsCompat) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
