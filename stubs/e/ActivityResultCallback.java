// Stand-in for AndroidX ActivityResultCallback.
package e;

public interface ActivityResultCallback {

    void onActivityResult(Object result);
}
