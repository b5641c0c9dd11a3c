// Stand-in for AppCompat's MenuBuilder as the action menu view holds it: an m.MenuModel whose
// picks and mode changes go to a MenuBuilderCallback.
package menu;

import android.content.Context;
import android.view.MenuItem;

public class MenuModel extends m.MenuModel {
    public MenuBuilderCallback builderCallback;

    public MenuModel(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchSelected(MenuItem item) {
        return builderCallback != null && builderCallback.onMenuItemClicked(this, item);
    }

    @Override
    public void changeMenuMode() {
        if (builderCallback != null) {
            builderCallback.onMenuChanged(this);
        }
    }
}
