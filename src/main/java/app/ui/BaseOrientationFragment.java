/*
 * Decides on each configuration change whether the fragment counts as landscape and passes a mode
 * code to applyOrientation, chosen from that result and the two public flags. The three hooks are
 * empty for subclasses to override, while onConfigurationChanged is final, so subclasses cannot
 * change how the code is picked.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Build;

import androidx.fragment.app.Fragment;

public abstract class BaseOrientationFragment extends Fragment {

    public boolean allowReverse = false;
    public boolean lockLandscape = false;

    /**
     * Landscape only counts when the activity is not in multi-window mode; an
     * IllegalStateException, as getResources throws on a detached fragment, makes the result
     * false.
     */
    public final boolean isLandscapeMode() {
        try {
            boolean isLand = false;
            Configuration newConfig = getResources().getConfiguration();

            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isLand = true;
            }

            boolean isMulti = false;
            // Before API 24 multi-window cannot be queried, so isMulti stays false, as it also
            // does if requireActivity throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    isMulti = requireActivity().isInMultiWindowMode();
                } catch (Exception ignored) {
                }
            }

            return isLand && !isMulti;

        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void applyOrientation(int requestedOrientation) {
    }

    public void onOrientationReset() {
    }

    public void onOrientationFailed(String orientationTag) {
    }

    // The values passed to applyOrientation are this app's own mode codes
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        boolean isLand = isLandscapeMode();

        // For example, landscape with lockLandscape false and allowReverse true passes 6, and
        // portrait with both flags false passes 2.
        if (isLand) {
            if (lockLandscape) {
                applyOrientation(3);
            } else {
                applyOrientation(allowReverse ? 6 : 4);
            }
        } else {
            if (lockLandscape) {
                applyOrientation(1);
            } else {
                applyOrientation(!allowReverse ? 2 : 3);
            }
        }
    }
}
