// Stand-in for Material NavigationBarView.OnItemSelectedListener; the bar's menu callback does the work, so no method is called.
package o9;

public interface ItemSelectedListener {
}
