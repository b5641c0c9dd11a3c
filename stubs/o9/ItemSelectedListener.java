// Stand-in for Material NavigationBarView.OnItemSelectedListener: the bottom bar's listener. The
// bar's menu callback (CacheTask) does the selection work itself, so no method is called on it.
package o9;

public interface ItemSelectedListener {
}
