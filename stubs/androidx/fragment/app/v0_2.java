// Stand-in for AndroidX FragmentManager's MenuProvider: a host's menu (a toolbar) hands menu
// preparation (a.t) and item clicks (a.p) on to the fragments of manager a.
package androidx.fragment.app;

public final class v0_2 {

    public final FragmentManager a;

    public v0_2(FragmentManager manager) {
        this.a = manager;
    }
}
