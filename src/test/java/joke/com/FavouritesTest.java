/*
 * Runs the favourites flow through the real activities under Robolectric, reading the SQLite table
 * through DataHelper to see what the screens stored or removed. Each test either adds a favourite
 * from the browsing screen or inserts rows first and then checks favorites_screen. The exact-list
 * assertions expect the table to start empty in every test.
 */
package joke.com;

import static joke.com.Screens.COWS;
import static joke.com.Screens.FISH;
import static joke.com.Screens.favourites;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Favourites saved while browsing, listed, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @Before
    public void setUp() {
        // The browsing screen plays the raw clip, and Robolectric's MediaPlayer can play it only
        // once it is registered here.
        Screens.registerClip();
    }

    @Test
    public void addFavouriteStoresCategoryAndJokeAndHidesItselfUntilTheNextStep() {
        // Position 0 of the category list is Animals, whose first joke is COWS, so that is what
        // the add button saves.
        Activity browse = Screens.tapItem(Screens.start(catagory_screen.class), 0);
        View addfav = browse.findViewById(R.id.cmd_addfav);

        addfav.performClick();
        assertEquals("Add to Favorites", ShadowToast.getTextOfLatestToast());
        // After one tap the button is hidden, and only moving to another joke brings it back, as
        // the forward click below checks.
        assertEquals(View.INVISIBLE, addfav.getVisibility());
        assertEquals(Arrays.asList("Animals:\n" + COWS), favourites().selectAll());

        browse.findViewById(R.id.cmd_forward).performClick();
        assertEquals(View.VISIBLE, addfav.getVisibility());
    }

    @Test
    public void favouritesListCutsLongLabelsAndATapOpensTheFullText() {
        favourites().insert("Animals:\n" + COWS);
        Activity favorites = Screens.follow(Screens.start(catagory_screen.class), R.id.cmd_myfav);
        // A label longer than 42 characters is cut to its first 42 with "..." appended, while the
        // table and favorite_view keep the full text.
        assertEquals(Arrays.asList(("Animals:\n" + COWS).substring(0, 42) + "..."), Screens.labels(favorites));

        Activity view = Screens.tapItem(favorites, 0);
        assertEquals(favorite_view.class, view.getClass());
        assertEquals("Animals:\n" + COWS, Screens.text(view, R.id.storybox));
    }

    @Test
    public void labelOfFortyTwoCharactersStaysWhole() {
        // "Food:" and its newline make 6 characters, so this string has exactly 42 and stays
        // whole, while the 43-character one is cut back to the same 42 plus "...".
        String fortyTwo = "Food:\n" + "x".repeat(36);
        DataHelper dh = favourites();
        dh.insert(fortyTwo);
        dh.insert(fortyTwo + "y");
        assertEquals(Arrays.asList(fortyTwo, fortyTwo + "..."), Screens.labels(Screens.start(favorites_screen.class)));
    }

    @Test
    public void deleteRemovesOnlyTheChosenFavouriteAndReturnsToTheList() {
        DataHelper dh = favourites();
        dh.insert("Animals:\n" + COWS);
        dh.insert("Food:\nNacho cheese.");
        dh.insert("Animals:\n" + FISH);
        // Position 1 is the second row inserted, the Food favourite, so the middle row is the one
        // deleted.
        Activity view = Screens.tapItem(Screens.start(favorites_screen.class), 1);

        // On favorite_view the cmd_addfav button deletes the shown favourite and then starts
        // favorites_screen again.
        Activity favorites = Screens.follow(view, R.id.cmd_addfav);
        assertEquals("Your Favorite is deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(favorites_screen.class, favorites.getClass());
        assertEquals(Arrays.asList("Animals:\n" + COWS, "Animals:\n" + FISH), dh.selectAll());
        assertEquals(2, Screens.labels(favorites).size());
        assertFalse(Screens.labels(favorites).contains("Food:\nNacho cheese."));
    }
}
