// Stand-in for AppCompat's ViewUtils below API 29: the hidden View.computeFitSystemWindows,
// looked up once by reflection.
package n;

import java.lang.reflect.Method;

public final class FitSystemWindowsHelper {
    public static boolean initialized;
    public static Method computeMethod;
}
