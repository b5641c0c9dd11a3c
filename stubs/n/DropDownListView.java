// Stand-in for AppCompat's DropDownListView: the list of a drop-down popup, which can hide its
// selection while touched.
package n;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public boolean listSelectionHidden;

    public DropDownListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }
}
