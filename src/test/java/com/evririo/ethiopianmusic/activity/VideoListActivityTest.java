/*
 * Robolectric tests of the video lists. category builds a VideoListActivity from title and tag
 * extras. wishList reaches WishListActivity through the home drawer, so the launching intent is
 * the real one. Long presses call the list's listener directly. The tests check the shown titles,
 * the YouTube search intent, the toast text and the wishlist contents, which persist in shared
 * preferences across activities within a test.
 */
package com.evririo.ethiopianmusic.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.evririo.ethiopianmusic.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    private static VideoListActivity category(String title, String tag) {
        // setup runs create, start and resume, so the list is already filled when this returns.
        return Robolectric.buildActivity(VideoListActivity.class, new Intent().putExtra("title", title).putExtra("tag", tag)).setup().get();
    }

    private static ListView list(VideoListActivity activity) {
        return activity.findViewById(R.id.listVideos);
    }

    private static String video(VideoListActivity activity, int position) {
        return (String) list(activity).getItemAtPosition(position);
    }

    private static void longPress(VideoListActivity activity, int position) {
        // Calls the listener directly with a null view, because the handler uses only the
        // position.
        list(activity).getOnItemLongClickListener().onItemLongClick(list(activity), null, position, position);
    }

    /** Opens the wishlist the way the home screen's drawer does. */
    private static VideoListActivity wishList() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_wishlist, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WishListActivity.class.getName(), intent.getComponent().getClassName());
        // Starting from the captured intent keeps whatever extras the home screen put there.
        return Robolectric.buildActivity(WishListActivity.class, intent).setup().get();
    }

    @Test
    public void aCategoryShowsItsVideosThatOpenOnYouTubeAndGoIntoTheWishlist() {
        VideoListActivity activity = category("Teddy Afro", "c0");
        assertEquals("Teddy Afro", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        // Tag c0 has two entries; position 1 is the live concert that the next test adds.
        assertEquals(2, list(activity).getCount());
        assertEquals("Teddy Afro - top hits", video(activity, 0));

        list(activity).performItemClick(null, 0, 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Spaces are encoded as %20, not +, and the hyphen is kept as it is.
        assertEquals("https://www.youtube.com/results?search_query=Teddy%20Afro%20-%20top%20hits", open.getDataString());

        longPress(activity, 0);
        assertEquals("Added to wishlist", ShadowToast.getTextOfLatestToast());
        longPress(activity, 0);
        assertEquals("Removed from wishlist", ShadowToast.getTextOfLatestToast());
        // Adding and then removing the same title leaves the stored wishlist empty, as a freshly
        // opened WishListActivity shows.
        assertEquals(0, list(wishList()).getCount());
    }

    @Test
    public void theWishlistShowsTheKeptVideosAndLetsThemGo() {
        // Both category activities write under the same preference key, so the second press
        // appends to the first one's list, and the wishlist shows titles in the order they were
        // added.
        longPress(category("Teddy Afro", "c0"), 1);
        longPress(category("Amharic Films", "b2"), 0);

        VideoListActivity wishes = wishList();
        assertEquals("Wishlist", ((TextView) wishes.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(2, list(wishes).getCount());
        assertEquals("Teddy Afro - live concert", video(wishes, 0));
        assertEquals("Amharic Films - top hits", video(wishes, 1));

        // Removing from inside the wishlist reloads the list at once, so the remaining title moves
        // up to position 0.
        longPress(wishes, 0);
        assertEquals(1, list(wishes).getCount());
        assertEquals("Amharic Films - top hits", video(wishes, 0));
    }
}
