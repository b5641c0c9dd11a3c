// Stand-in for AndroidX ActivityResultCallback under a second name, joined to e.b_2.
package activityresult;

public interface LaunchCallback extends e.b_2 {

    void onResultReceived(Object result);

    @Override
    default void c(Object result) {
        onResultReceived(result);
    }
}
