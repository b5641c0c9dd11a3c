// Stand-in for Material's BottomNavigationView: a row of tabs, one per visible item of its menu
// (from a menu resource). A tap performs the item through the menu, whose callback is CacheTask
// (any type but 25); the tab becomes selected unless the callback handled the item. e is the
// item-selected listener that CacheTask reads.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cache.internal.CacheTask;
import m.MenuEntry;
import m.MenuModel;
import o9.ItemSelectedListener;

public class BottomNavigationView extends LinearLayout {
    public final MenuModel menu;
    public ItemSelectedListener selectedListener;
    public int selectedItemId = NO_ID;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.rgb(0x21, 0x21, 0x21));
        menu = new MenuModel(context);
        // 24: any type but 25 is CacheTask's bottom navigation role.
        menu.callback = new CacheTask(24, this);
        menu.observer = this::showItems;
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        // The first item starts selected.
        if (selectedItemId == NO_ID && menu.size() > 0) {
            selectedItemId = menu.getItem(0).getItemId();
        }
        showItems();
    }

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        selectedListener = listener;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && !menu.performItemAction(item, 0)) {
            selectedItemId = itemId;
            showItems();
        }
    }

    /**
     * Tabs here are text labels only, with no icons, whereas Material's BottomNavigationView shows
     * each item's icon.
     */
    private void showItems() {
        removeAllViews();
        for (MenuEntry item : menu.items) {
            if (!item.isVisible()) {
                continue;
            }
            boolean selected = item.itemId == selectedItemId;
            TextView tab = new TextView(getContext());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // The selected tab is bold white on blue, the others light grey.
            tab.setTextColor(selected ? Color.WHITE : Color.LTGRAY);
            tab.setBackgroundColor(selected ? Color.rgb(0x15, 0x65, 0xC0) : Color.TRANSPARENT);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setOnClickListener(view -> setSelectedItemId(item.itemId));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
