// Stand-in for AppCompat's ActionMenuView: shows its menu's visible items in a row (an expanded
// action view in its item's place). A tap performs the item; the menu tells MultiHandler type 25,
// which hands picks to onMenuItemClickListener (the toolbar's item listener) and mode changes to
// menuBuilderCallback (the toolbar's menu callback). presenter presents the menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;

import app.cache.internal.ResponseAdapter;
import app.ui.multi.MultiHandler;
import m.MenuEntry;
import menu.MenuBuilderCallback;
import menu.MenuModel;
import n.OverflowPresenter;
import widget.ItemClickHandler;

public class ActionMenuView extends LinearLayout {
    public MenuBuilderCallback menuBuilderCallback;
    public ItemClickHandler onMenuItemClickListener;
    public OverflowPresenter presenter;
    public MenuModel menu;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuModel getMenu() {
        if (menu == null) {
            menu = new MenuModel(getContext());
            menu.builderCallback = new MultiHandler(25, this);
            presenter = new OverflowPresenter(menu);
            menu.presenters.add(new ResponseAdapter(presenter));
            menu.observer = this::showItems;
        }
        return menu;
    }

    /**
     * Every visible item becomes a plain text button here and nothing goes to an overflow popup.
     * AppCompat instead moves items that don't fit, or aren't shown as actions, into an overflow
     * menu.
     */
    private void showItems() {
        removeAllViews();
        for (MenuEntry item : menu.items) {
            if (!item.isVisible()) {
                continue;
            }
            if (item.expanded) {
                if (item.actionView.getParent() != null) {
                    ((ViewGroup) item.actionView.getParent()).removeView(item.actionView);
                }
                addView(item.actionView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                continue;
            }
            TextView button = new TextView(getContext());
            button.setText(item.getTitle());
            button.setTextColor(Color.WHITE);
            button.setGravity(Gravity.CENTER);
            button.setPadding(24, 0, 24, 0);
            button.setId(item.getItemId());
            button.setOnClickListener(view -> menu.performItemAction(item, 0));
            addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }
}
