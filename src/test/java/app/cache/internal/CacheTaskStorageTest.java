/*
 * Covers CacheTask's static APK helpers and its state guard. apkFileFor puts the file in the app's
 * external files directory and names it from the URL's last path segment without its query, ending
 * in .apk; for example "files/player?v=2" gives player.apk, and an empty segment falls back to
 * StreamApp.apk. installApk launches an install through the app's file provider, and deleteApks
 * walks the directory tree. setState accepts only a move to a later state, as the second test
 * shows.
 */
package app.cache.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import d1.ActiveState;
import d1.InitialState;
import d1.State;
import d1.States;
import d1.TerminalState;

@RunWith(RobolectricTestRunner.class)
public class CacheTaskStorageTest {

    @Test
    public void apkIsNamedFromTheUrlInstalledThroughTheProviderAndDeletedRecursively() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getExternalFilesDir(null);
        assertEquals(new File(dir, "player.apk"), CacheTask.apkFileFor(app, "https://dl.test/files/player?v=2"));
        assertEquals(new File(dir, "StreamApp.apk"), CacheTask.apkFileFor(app, "https://dl.test/"));

        File apk = CacheTask.apkFileFor(app, "https://dl.test/player.apk");
        CacheTask.installApk(app, apk);
        // installApk is called before the file is created; the test only inspects the intent that
        // was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals(app.getPackageName() + ".provider", intent.getData().getAuthority());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags());

        File nested = new File(dir, "old");
        assertTrue(nested.mkdirs());
        // A mixed-case extension and a non-APK file in a subdirectory show that the match ignores
        // case, recurses into subdirectories and keeps other files.
        File[] files = {apk, new File(nested, "a.Apk"), new File(nested, "keep.txt")};
        for (File f : files) {
            assertTrue(f.createNewFile());
        }
        CacheTask.deleteApks(dir);
        assertFalse(files[0].exists());
        assertFalse(files[1].exists());
        assertTrue(files[2].exists());
    }

    @Test
    public void stateMovesUpFromIdleOrInitialAndStaysTerminal() {
        CacheTask task = new CacheTask(0);
        assertSame(States.IDLE, task.getStateValue());
        ActiveState low = new ActiveState(1);
        task.setState(low);
        assertSame(low, task.getStateValue());
        // An ActiveState of the same order is refused and the first instance stays, so a move must
        // be strictly higher.
        task.setState(new ActiveState(1));
        assertSame(low, task.getStateValue());
        ActiveState high = new ActiveState(2);
        task.setState(high);
        assertSame(high, task.getStateValue());

        CacheTask initial = new CacheTask(0);
        initial.setState(new InitialState(0));
        TerminalState done = new TerminalState(0);
        // An InitialState may move straight to terminal; after that even an ActiveState is ignored
        // rather than thrown.
        initial.setState(done);
        assertSame(done, initial.getStateValue());
        initial.setState(new ActiveState(5));
        assertSame(done, initial.getStateValue());
        // a state of no known family cannot be left
        CacheTask other = new CacheTask(0);
        other.setState(new State(3));
        assertThrows(RuntimeException.class, () -> other.setState(new ActiveState(5)));
    }
}
