// Stand-in for AppCompat's PopupMenu: its menu's visible items in a popup window by the anchor; a
// tap performs the item through the menu, whose callback is CacheTask type 25 (it hands the item to
// listener, the app's PlaylistListener), and closes the popup.
package xb;

import android.content.Context;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.cache.internal.CacheTask;
import m.MenuEntry;
import m.MenuModel;

public class MenuPopup {
    public final View anchor;
    public final MenuModel menu;
    public Object listener;
    public PopupWindow window;

    public MenuPopup(Context context, View anchor) {
        this.anchor = anchor;
        menu = new MenuModel(context);
        menu.callback = new CacheTask(25, this);
    }

    public Menu getMenu() {
        return menu;
    }

    public void inflate(int menuRes) {
        new MenuInflater(menu.context).inflate(menuRes, menu);
    }

    public void setOnMenuItemClickListener(Object listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout list = new LinearLayout(menu.context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        window = new PopupWindow(list, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        for (MenuEntry item : menu.items) {
            if (item.isVisible()) {
                TextView row = new TextView(menu.context);
                row.setText(item.getTitle());
                row.setTextColor(Color.BLACK);
                row.setPadding(32, 24, 32, 24);
                row.setOnClickListener(view -> {
                    window.dismiss();
                    menu.performItemAction(item, 0);
                });
                list.addView(row);
            }
        }
        window.showAsDropDown(anchor);
    }
}
