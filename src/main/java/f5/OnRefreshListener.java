/*
 * Declares the callback for a pull-to-refresh gesture as one method that takes no arguments.
 */
package f5;

/** A pull-to-refresh listener: onRefresh() runs when the user pulls the list down. */
public interface OnRefreshListener {
    void onRefresh();
}
