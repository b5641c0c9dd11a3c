// Stand-in for Material's NavigationBarView.OnItemSelectedListener as MainActivityHandler
// declares it; it is the bottom navigation's listener type o9.ItemSelectedListener, which
// CacheTask reads the activity of.
package navigation;

import o9.ItemSelectedListener;

public interface ItemSelectListener extends ItemSelectedListener {
}
