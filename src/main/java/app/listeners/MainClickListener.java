/*
 * Handles toolbar clicks on the main screen. Mode 0 opens the navigation drawer, and any other
 * mode runs the activity's own back handling, the same path BackPressHandler mode 0 takes for the
 * system back key.
 */
package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.live.geesports.activities.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MainActivity activityRef = this.activity;
        switch (mode) {
            case 0:
                ((DrawerLayout) activityRef.mainBinding.drawerLayout).openDrawer();
                return;
            default:
                int state = MainActivity.classState;
                activityRef.handleBackPress();
                return;
        }
    }
}
