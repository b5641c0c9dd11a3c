package app.resources;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    @Test
    public void adAppIdAndResourcesComeFromTheBuiltApk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AdManager.init reads the app id this way.
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(app.getString(StringIds.admaven_app_id), info.metaData.getString("com.admaven.ads.APP_ID"));
        assertEquals("content", app.getResources().getResourceEntryName(ViewIds.content));
    }
}
