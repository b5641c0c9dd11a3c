// Stand-in for AndroidX GridLayoutManager: spanCount items a row.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    // A static the shrunk code reads before building a grid (its class initialisation); it holds
    // nothing.
    public static int P;
    public final int spanCount;

    /**
     * AndroidX's constructor also takes a Context.
     */
    public GridLayoutManager(int spanCount) {
        super(1);
        this.spanCount = spanCount;
    }

    @Override
    int columns() {
        return spanCount;
    }
}
