// Stand-in for Material's CarouselLayoutManager: lays items out like a list; refreshKeylineState is the posted
// keyline refresh after the list changed size.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    // TaskRunner kind 10: the keylines follow the new
    // size on the next layout.
    public void refreshKeylineState() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }
}
