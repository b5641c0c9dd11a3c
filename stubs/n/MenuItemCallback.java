// Stand-in for an AppCompat menu listener type that ResponseAdapter declares; nothing is called
// on it.
package n;

public interface MenuItemCallback {
}
