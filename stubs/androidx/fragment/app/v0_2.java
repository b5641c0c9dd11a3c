// Stand-in for AndroidX FragmentManager's MenuProvider: menu preparation (a.t) and item clicks (a.p) go to manager a.
package androidx.fragment.app;

public final class v0_2 {

    public final FragmentManager a;

    public v0_2(FragmentManager manager) {
        this.a = manager;
    }
}
