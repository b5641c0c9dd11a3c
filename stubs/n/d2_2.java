// Stand-in for AppCompat's ListPopupWindow: c is its drop-down list while it shows.
package n;

public class d2_2 {
    public r1_2 c;
}
