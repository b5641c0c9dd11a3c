// Stand-in for Material's CheckableGroup.OnCheckedStateChangeListener: the checked ids changed.
package chips;

import java.util.ArrayList;

public interface CheckedStateListener {
    void onCheckedChanged(ArrayList list);
}
