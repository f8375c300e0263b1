package joke.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Moves through the app's screens as a user would, bringing up each activity that a tap starts. */
final class Screens {
    static final String COWS = "Why do cows wear bells? Because their horns do not work.";
    static final String BULL = "What do you call a sleeping bull? A bulldozer.";
    static final String FISH = "Why are fish so smart? They live in schools.";

    private Screens() {
    }

    /** Robolectric's MediaPlayer plays only media that the host knows: this tells it of raw/clip. */
    static void registerClip() {
        // Registered under raw/clip's resource URI as a 300 ms clip that prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://joke.com/" + R.raw.clip),
                new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup() runs the activity through create, start and resume, so its views exist.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Brings up the activity that intent names, as the phone would start it. */
    static Activity bring(Intent intent) {
        try {
            // Passing the intent lets the started activity read its extras.
            return Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // An intent naming an unknown class fails the test.
            throw new AssertionError(e);
        }
    }

    /** Brings up the activity that from started last. */
    static Activity next(Activity from) {
        // Takes the intent off the shadow's queue, so each started activity is brought up only
        // once.
        return bring(shadowOf(from).getNextStartedActivity());
    }

    static Intent click(Activity from, int button) {
        from.findViewById(button).performClick();
        // Null when the click started no activity.
        return shadowOf(from).getNextStartedActivity();
    }

    static Activity follow(Activity from, int button) {
        from.findViewById(button).performClick();
        return next(from);
    }

    static ListView list(Activity screen) {
        return (ListView) screen.findViewById(R.id.itemlist);
    }

    static List<String> labels(Activity screen) {
        ListAdapter adapter = list(screen).getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++)
            labels.add((String) adapter.getItem(i));
        return labels;
    }

    static Activity tapItem(Activity from, int position) {
        // A null view is enough for the list's item listener; the row id equals the position.
        list(from).performItemClick(null, position, position);
        return next(from);
    }

    /** The text that cata1_vfj_screen's joke row shows in the view joke or advert. */
    static String shown(Activity browse, int view) {
        ListView list = list(browse);
        // Builds row 0 fresh from the adapter, since the browse list shows one joke row.
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(view)).getText().toString();
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    static DataHelper favourites() {
        // A new helper on the application context opens the same joke.db that the screens write.
        return new DataHelper(RuntimeEnvironment.getApplication());
    }
}
