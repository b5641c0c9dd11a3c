// Stand-in for AndroidX LinearLayoutManager: one item a row. The app only asks for the vertical
// orientation (1), which is what RecyclerView's layout does.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The orientation argument is ignored.
     */
    public LinearLayoutManager(int orientation) {
    }
}
