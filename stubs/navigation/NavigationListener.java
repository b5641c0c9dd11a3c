// Stand-in for Material's NavigationView.OnNavigationItemSelectedListener: a drawer item was
// picked.
package navigation;

import android.view.MenuItem;

public interface NavigationListener {
    void onMenuItemSelected(MenuItem item);
}
