// Stand-in for AndroidX ActivityResultCallback under a second name, joined to e.ActivityResultCallback.
package activityresult;

public interface LaunchCallback extends e.ActivityResultCallback {

    void onResultReceived(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResultReceived(result);
    }
}
