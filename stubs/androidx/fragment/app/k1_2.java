// Stand-in for AndroidX FragmentResultListener.
package androidx.fragment.app;

import android.os.Bundle;

public interface k1_2 {

    void e(Bundle bundle);
}
