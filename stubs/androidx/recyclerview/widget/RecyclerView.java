// Stand-in for AndroidX RecyclerView: a ViewGroup that, once it has an Adapter and a
// LayoutManager, creates and binds one ViewHolder per item (no recycling) and lays the item views
// out in the LayoutManager's columns, row after row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public Adapter adapter;
    public LayoutManager layout;
    // The position the list was last asked to scroll to; -1 for none.
    public int scrollPosition = -1;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.views.add(this);
        }
        // Items are created and bound at once, during the call; AndroidX leaves this to its next
        // layout pass.
        bindAll();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        layout.recyclerView = this;
        bindAll();
    }

    public void scrollToPosition(int position) {
        scrollPosition = position;
        requestLayout();
    }

    // There is no animation here.
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    final void bindAll() {
        removeAllViews();
        if (adapter == null || layout == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            // viewType is always 0; AndroidX passes the adapter's getItemViewType for the
            // position.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    private int columns() {
        return layout == null ? 1 : Math.max(1, layout.columns());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int columns = columns();
        int childWidth = MeasureSpec.makeMeasureSpec(width / columns, MeasureSpec.EXACTLY);
        int total = 0;
        int rowHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int childHeight = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().height);
            child.measure(childWidth, childHeight);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (index % columns == columns - 1 || index == getChildCount() - 1) {
                total += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(total, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        int columnWidth = (r - l) / columns;
        int top = 0;
        int rowHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int left = (index % columns) * columnWidth;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (index % columns == columns - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
        // The item asked for is brought to the top, as far as the content allows.
        if (scrollPosition >= 0 && scrollPosition < getChildCount()) {
            int contentHeight = top + rowHeight;
            int maxScroll = Math.max(0, contentHeight - (b - t));
            scrollTo(0, Math.min(getChildAt(scrollPosition).getTop(), maxScroll));
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /**
         * Public here; AndroidX keeps its observable private and offers notifyDataSetChanged and
         * range notifications on the Adapter.
         */
        public final DataObservable observable = new DataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static final class DataObservable {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        // Every list showing the adapter creates and binds its items again.
        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.bindAll();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        public RecyclerView recyclerView;

        // How many items share a row.
        int columns() {
            return 1;
        }
    }
}
