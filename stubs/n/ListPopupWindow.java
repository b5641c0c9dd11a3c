// Stand-in for AppCompat's ListPopupWindow: dropDownList is its drop-down list while it shows.
package n;

public class ListPopupWindow {
    public DropDownListView dropDownList;
}
