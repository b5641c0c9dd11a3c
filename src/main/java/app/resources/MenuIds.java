/*
 * Copies each R.menu id into a static field of the same name, read when the class initializes.
 */
package app.resources;

public abstract class MenuIds {
    public static int menu_bottom_nav = R.menu.menu_bottom_nav;
    public static int menu_buttons = R.menu.menu_buttons;
    public static int menu_nav = R.menu.menu_nav;
    public static int menu_playlist = R.menu.menu_playlist;
}
