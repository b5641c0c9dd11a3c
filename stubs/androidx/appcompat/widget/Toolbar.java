// Stand-in for AppCompat's Toolbar: a row of a navigation button (shown once it has a listener),
// the title and the action menu view menuView. menuHostHelper holds the menu providers asked
// before onMenuItemClickListener (the action bar's item listener); menuBuilderCallback is told
// when the menu's mode changes (MultiHandler, any type but 25, is the menu callback that does
// this).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cache.internal.ResponseAdapter;
import app.ui.multi.MultiHandler;
import widget.MenuItemClickListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends LinearLayout {
    public final ActionMenuView menuView;
    public final MenuHosts menuHostHelper = new MenuHosts();
    public ResponseAdapter menuBuilderCallback;
    public MenuItemClickListener onMenuItemClickListener;
    private final ImageButton navigationButton;
    private final TextView titleView;

    public Toolbar(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes such as an XML title or navigation icon are never read in this stub.
     * AppCompat's Toolbar reads them from its styled attributes.
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        navigationButton = new ImageButton(context);
        navigationButton.setImageResource(android.R.drawable.ic_menu_sort_by_size);
        navigationButton.setContentDescription("Navigate up");
        navigationButton.setVisibility(GONE);
        addView(navigationButton);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        titleView.setPadding(16, 0, 16, 0);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        menuView = new ActionMenuView(context);
        menuView.onMenuItemClickListener = new ResponseAdapter(this);
        // 24: any type but 25 is MultiHandler's toolbar role.
        menuView.menuBuilderCallback = new MultiHandler(24, this);
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public Menu getMenu() {
        return menuView.getMenu();
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, getMenu());
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        navigationButton.setOnClickListener(listener);
        navigationButton.setVisibility(listener == null ? GONE : VISIBLE);
    }

    public boolean isOverflowMenuShowing() {
        return menuView.presenter != null && menuView.presenter.isMenuShowing();
    }

    // Stand-in for AndroidX MenuHostHelper: the menu providers in the order they came.
    public static final class MenuHosts {
        public final CopyOnWriteArrayList<Object> menuProviders = new CopyOnWriteArrayList<>();
    }
}
