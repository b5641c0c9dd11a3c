/*
 * Walks the app screen by screen instead of asserting anything. Each pass builds one activity,
 * lets background work settle, dumps the visible view tree to standard output and to a PNG, and
 * optionally taps one view. It then queues every activity that screen started and takes the next
 * one in order, at most five screens in all. The local JSON server is stopped in finally, whether
 * the walk ends normally, early or by an exception.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.JsonServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric. Not one of the tests (surefire's patterns leave it
 * out); run it with mvn test -Dtest=StartApp [-Dapp.activity=SupportActivity]. It starts the
 * stand-in server on the data/api folder, starts the launcher activity (or the one named), follows
 * each startActivity into the next one, prints the visible views and writes target/screen-N.png.
 * -Dapp.click=ID taps the view of that id name on each screen that has it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        JsonServer server = new JsonServer(new File("data/api"), 8089);
        // The ad SDK's config base is a setting: point it at the stand-in server too.
        if (System.getProperty("admaven.config.base") == null) {
            System.setProperty("admaven.config.base", "http://127.0.0.1:8089");
        }
        try {
            String name = System.getProperty("app.activity", "");
            Intent intent;
            // With no activity named, the package's launcher entry is looked up. If there is none,
            // the placeholder name fails Class.forName below and the run ends with a message.
            if (name.isEmpty()) {
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
                List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
                name = found.isEmpty() ? "(no launcher)" : found.get(0).activityInfo.name;
            } else if (!name.contains(".")) {
                name = "com.live.geesports.activities." + name;
            }
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            String click = System.getProperty("app.click", "");
            java.util.ArrayDeque<Intent> next = new java.util.ArrayDeque<>();
            // step numbers the screens from 1, giving screen-1.png, screen-2.png and so on. The
            // loop ends after the fifth screen, or when poll finds the queue empty and returns
            // null.
            for (int step = 1; intent != null && step <= 5; step++, intent = next.poll()) {
                String className = intent.getComponent() == null ? null : intent.getComponent().getClassName();
                Class<? extends Activity> cls;
                try {
                    // An intent without a component gives a null name, and Class.forName rejects
                    // null with NullPointerException. An implicit intent therefore ends the run
                    // just as an unknown class does.
                    cls = Class.forName(className).asSubclass(Activity.class);
                } catch (ClassNotFoundException | NullPointerException e) {
                    System.out.println("could not find activity " + className);
                    return;
                }
                // setup runs create, start, postCreate, resume and visible, so the decor view is
                // attached before it is printed and drawn.
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                idle();
                View root = activity.getWindow().getDecorView();
                System.out.println("== " + cls.getName());
                print(root, "");
                write(root, new File("target/screen-" + step + ".png"));
                // -Dapp.click=<id name>: tap that view, as a user would, where the screen has it.
                int id = click.isEmpty() ? 0 : activity.getResources().getIdentifier(click, "id", activity.getPackageName());
                if (id != 0 && root.findViewById(id) != null) {
                    System.out.println("click #" + click);
                    root.findViewById(id).performClick();
                    idle();
                }
                // Drains every start this screen made, including any caused by the tap, onto the
                // end of the queue. Later screens are therefore visited breadth first.
                for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                    next.add(started);
                }
            }
        } finally {
            server.stop();
        }
    }

    // Lets the loads on other threads answer and their results reach the main thread.
    private static void idle() throws InterruptedException {
        // Twenty rounds of 100 ms, about two seconds per call. Each round runs whatever other
        // threads posted to the main looper in the meantime.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Prints a depth-first outline, indented two spaces per level. A view that is not VISIBLE is
     * skipped together with its whole subtree, so a GONE or INVISIBLE parent hides its children
     * too.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void write(View root, File file) throws Exception {
        // A view that was never laid out reports 0. 480 by 800 is used then, so that createBitmap
        // gets positive sizes.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file);
    }
}
