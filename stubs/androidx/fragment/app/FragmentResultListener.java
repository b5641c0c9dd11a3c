// Stand-in for AndroidX FragmentResultListener.
package androidx.fragment.app;

import android.os.Bundle;

public interface FragmentResultListener {

    /**
     * Takes only the bundle; AndroidX also passes the request key.
     */
    void onFragmentResult(Bundle bundle);
}
