// Stand-in for AppCompat's ActionMenuPresenter as the toolbar reads it: whether its menu shows.
package widget;

public interface MenuPresenter {
    boolean isMenuShowing();
}
