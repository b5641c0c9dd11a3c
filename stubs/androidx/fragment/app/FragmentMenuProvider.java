// Stand-in for AndroidX FragmentManager's MenuProvider: menu preparation and item clicks go to the manager.
package androidx.fragment.app;

public final class FragmentMenuProvider {

    public final FragmentManager manager;

    public FragmentMenuProvider(FragmentManager manager) {
        this.manager = manager;
    }
}
