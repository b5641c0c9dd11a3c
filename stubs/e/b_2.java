// Stand-in for AndroidX ActivityResultCallback: receives the parsed result (c).
package e;

public interface b_2 {

    void c(Object result);
}
