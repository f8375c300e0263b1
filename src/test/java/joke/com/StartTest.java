/*
 * Starts the app the way a launcher does, with the launch intent the package manager builds from
 * the manifest, and checks that first_screen comes up. Tapping enter must start today_joke.
 */
package joke.com;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as a launcher starts it, from the manifest's MAIN/LAUNCHER entry. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsFirstScreenAndEnterOpensTodayJoke() {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest has no launcher entry, and bring would then fail.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Screens.bring(launch);
        assertEquals(first_screen.class, start.getClass());

        assertEquals(today_joke.class.getName(), Screens.click(start, R.id.enter).getComponent().getClassName());
    }
}
