// Stand-in for AppCompat's PopupMenu: a menu shown beside an anchor view. Its menu's callback is
// CacheTask type 25, which hands picked items to listener (the app's PlaylistListener). No popup
// window is drawn: show and dismiss keep whether it shows.
package xb;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import android.view.MenuInflater;

import app.cache.internal.CacheTask;
import m.MenuModel;

public class MenuPopup {
    public final View anchor;
    public final MenuModel menu;
    public Object listener;
    public boolean showing;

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
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }
}
