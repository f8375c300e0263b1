/*
 * Drives today_joke, catagory_screen, cata1_vfj_screen, favorites_screen, favorite_view and
 * sms_screen under Robolectric and checks what they show and which intents they start. Joke and
 * advert text is read from the first row of the browsing list. Adverts are chosen at random, so a
 * shown advert is only checked for membership in cata1_vfj_screen.advt. Intents that leave the
 * app, for the store, SMS or email, are inspected and never brought up.
 */
package joke.com;

import static joke.com.Screens.BULL;
import static joke.com.Screens.COWS;
import static joke.com.Screens.FISH;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The joke of the day, navigation, categories, browsing, and sending by SMS or email. */
@RunWith(RobolectricTestRunner.class)
public class JokeScreensTest {
    /**
     * Taken from the screen's own static array, so every shown or sent advert must be one of these
     * strings.
     */
    private static final List<String> ADVERTS = Arrays.asList(cata1_vfj_screen.advt);

    @Before
    public void setUp() {
        Screens.registerClip();
    }

    /**
     * Position 0 is Animals, whose jokes run COWS, BULL, FISH; each browsing test starts on COWS.
     */
    private static Activity browseAnimals() {
        return Screens.tapItem(Screens.start(catagory_screen.class), 0);
    }

    /**
     * The joke and the advert both come from row 0 of the browsing list, built fresh through its
     * adapter.
     */
    private static void assertShows(Activity browse, String joke) {
        assertEquals(joke, Screens.shown(browse, R.id.joke));
        assertTrue(ADVERTS.contains(Screens.shown(browse, R.id.advert)));
    }

    /**
     * Clicks the button on the same activity and checks the row it then shows.
     */
    private static void step(Activity browse, int button, String joke) {
        browse.findViewById(button).performClick();
        assertShows(browse, joke);
    }

    /**
     * Compares only the class named by the started intent, so the target screen is not created.
     */
    private static void assertOpens(Activity from, int button, Class<?> screen) {
        assertEquals(screen.getName(), Screens.click(from, button).getComponent().getClassName());
    }

    /**
     * The SMS intent is ACTION_VIEW with the mms-sms type, and its text travels in the sms_body
     * extra.
     */
    private static String smsBody(Intent sms) {
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        return sms.getStringExtra("sms_body");
    }

    /**
     * The email is wrapped in a chooser, so the ACTION_SEND intent with subject and text is read
     * from EXTRA_INTENT.
     */
    private static String emailText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("Joke of the Day", email.getStringExtra(Intent.EXTRA_SUBJECT));
        return email.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** favorite_view sends the stored favourite, a newline and one of the adverts. */
    private static void assertFavouriteAndAdvert(String text) {
        // The trailing newline is part of the prefix, so whatever follows it must be exactly one
        // advert.
        String favourite = "Animals:\n" + COWS + "\n";
        assertTrue(text.startsWith(favourite));
        assertTrue(ADVERTS.contains(text.substring(favourite.length())));
    }

    /**
     * Inserts a single favourite and taps row 0, so favorite_view shows "Animals:" then COWS.
     */
    private static Activity favouriteView() {
        Screens.favourites().insert("Animals:\n" + COWS);
        return Screens.tapItem(Screens.start(favorites_screen.class), 0);
    }

    @Test
    public void jokeOfTheDayIsAJokeOfTheFileAndCmdJokeOpensAFreshOne() throws Exception {
        Activity today = Screens.start(today_joke.class);
        // Reads the raw json resource, takes its "jokes" array and collects the "jk" text of each
        // entry as the allowed jokes.
        JSONArray jokes = new JSONObject(new String(
                today.getResources().openRawResource(R.raw.json).readAllBytes())).getJSONArray("jokes");
        Set<String> all = new HashSet<>();
        for (int i = 0; i < jokes.length(); i++)
            all.add(jokes.getJSONObject(i).getString("jk"));

        // Enough fresh screens that an index one past the last joke would almost surely be drawn.
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            // Every shown joke must be one from the file, so an index past the end would fail
            // here.
            assertTrue(all.contains(Screens.text(today, R.id.storybox)));
            seen.add(Screens.text(today, R.id.storybox));
            // Each cmd_joke tap starts a new today_joke, which picks its joke again.
            today = Screens.follow(today, R.id.cmd_joke);
            assertEquals(today_joke.class, today.getClass());
        }
        // More than one distinct joke over 60 screens shows the choice varies.
        assertTrue(seen.size() > 1);
    }

    @Test
    public void navigationButtonsOpenTheirScreensAndPaidAppTheStorePage() {
        Activity today = Screens.start(today_joke.class);
        assertOpens(today, R.id.home_but, first_screen.class);
        assertOpens(today, R.id.cmd_joke, today_joke.class);
        assertOpens(today, R.id.cmd_cata, catagory_screen.class);
        assertOpens(today, R.id.cmd_myfav, favorites_screen.class);
        Activity categories = Screens.start(catagory_screen.class);
        assertOpens(categories, R.id.home_but, first_screen.class);
        assertOpens(categories, R.id.cmd_joke, today_joke.class);
        assertOpens(categories, R.id.cmd_myfav, favorites_screen.class);
        Activity favorites = Screens.start(favorites_screen.class);
        assertOpens(favorites, R.id.home_but, first_screen.class);
        assertOpens(favorites, R.id.cmd_joke, today_joke.class);
        assertOpens(favorites, R.id.cmd_cata, catagory_screen.class);

        // paid_app on each of these three screens opens the same store page.
        for (Activity screen : Arrays.asList(today, favorites, favouriteView())) {
            Intent store = Screens.click(screen, R.id.paid_app);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse("http://market.android.com/details?id=joke.pro.com"), store.getData());
        }
    }

    @Test
    public void categoriesAreListedOnceInOrderOfFirstAppearanceAndATapOpensOne() {
        Activity categories = Screens.start(catagory_screen.class);
        // Each category appears once, in the order it first appears in the jokes, not sorted.
        assertEquals(Arrays.asList("Animals", "School", "Food"), Screens.labels(categories));

        // Position 2 is Food, so the title reads Food and the first Food joke is shown.
        Activity browse = Screens.tapItem(categories, 2);
        assertEquals(cata1_vfj_screen.class, browse.getClass());
        assertEquals("Food", Screens.text(browse, R.id.title));
        assertShows(browse, "Why did the tomato blush? It saw the salad dressing.");
    }

    @Test
    public void browsingStepsThroughTheCategoryWithTheClipAndBackButReturns() {
        ShadowMediaPlayer[] clip = new ShadowMediaPlayer[1];
        // The array lets the lambda store the shadow of the player the browsing screen creates.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> clip[0] = shadow);
        Activity browse = browseAnimals();
        assertEquals("Animals", Screens.text(browse, R.id.title));
        assertShows(browse, COWS);
        // The clip is already playing when the browsing screen opens.
        assertEquals(ShadowMediaPlayer.State.STARTED, clip[0].getState());

        step(browse, R.id.cmd_forward, BULL);
        step(browse, R.id.cmd_back, COWS);
        // back_but starts catagory_screen again, and the joke list is left as it was.
        assertOpens(browse, R.id.back_but, catagory_screen.class);
    }

    @Test
    public void forwardPastTheLastJokeWrapsToTheFirst() {
        // Three forward steps pass FISH and land back on COWS, then the cycle continues to BULL.
        Activity browse = browseAnimals();
        step(browse, R.id.cmd_forward, BULL);
        step(browse, R.id.cmd_forward, FISH);
        step(browse, R.id.cmd_forward, COWS);
        step(browse, R.id.cmd_forward, BULL);
    }

    @Test
    public void backFromTheFirstJokeWrapsToTheLast() {
        Activity browse = browseAnimals();
        // Back from COWS, the first joke, wraps to FISH, and back keeps going down to COWS and
        // round again.
        step(browse, R.id.cmd_back, FISH);
        step(browse, R.id.cmd_back, BULL);
        step(browse, R.id.cmd_back, COWS);
        step(browse, R.id.cmd_back, FISH);
        // Forward from the wrapped FISH goes back to COWS, so both directions share one index.
        step(browse, R.id.cmd_forward, COWS);
    }

    @Test
    public void smsCarriesTheJokeAndAnAdvertFromBothScreensAndSmsScreenSendsSmsMsg() {
        Activity browse = browseAnimals();
        // The SMS body is the joke, a newline and the advert that the row currently shows.
        assertEquals(COWS + "\n" + Screens.shown(browse, R.id.advert), smsBody(Screens.click(browse, R.id.cmd_sms)));

        assertFavouriteAndAdvert(smsBody(Screens.click(favouriteView(), R.id.cmd_sms)));

        // sms_screen sends whatever the static sms_msg holds, so it is set before the screen
        // starts, and the screen starts the SMS intent as soon as it opens.
        cata1_vfj_screen.sms_msg = "Animals:\n" + FISH;
        assertEquals("Animals:\n" + FISH, smsBody(shadowOf(Screens.start(sms_screen.class)).getNextStartedActivity()));
    }

    @Test
    public void emailCarriesTheJokeAndAnAdvertFromBothScreens() {
        Activity browse = browseAnimals();
        // The email text joins joke and advert with no newline, unlike the SMS body.
        assertEquals(COWS + Screens.shown(browse, R.id.advert), emailText(Screens.click(browse, R.id.cmd_email)));

        assertFavouriteAndAdvert(emailText(Screens.click(favouriteView(), R.id.cmd_email)));
    }
}
