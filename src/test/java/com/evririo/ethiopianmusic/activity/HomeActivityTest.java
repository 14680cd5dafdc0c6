/*
 * Robolectric tests that drive HomeActivity through its real views. They tap drawer items, toolbar
 * search, category cards and Back, then check the started intents, shown dialogs, card contents
 * and the drawer transform. idle advances the main looper in frame-sized steps while letting the
 * drawer scroll. card forces a layout so that view holders exist. nextStarted pops the next intent
 * the activity started. The interstitial test plants a fake loaded ad in the InterstitialUtils
 * singleton by reflection.
 */
package com.evririo.ethiopianmusic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evririo.ethiopianmusic.InterstitialUtils;
import com.evririo.ethiopianmusic.PreferencesUtil;
import com.evririo.ethiopianmusic.R;
import com.evririo.ethiopianmusic.ratinghelper.RatingDialog;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * JUnit makes a new test instance per test method, so these initializers build a fresh, set-up
     * activity for every test.
     */
    private final HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
    private final RecyclerView cards = activity.findViewById(R.id.recycleViewForHomeActivity);
    private final Advance3DDrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

    /** Runs the main looper on by the given time, drawing frames so that drawer slides settle. */
    private void idle(long millis) {
        // Steps are 16 ms, about one 60 Hz frame, so 1000 ms takes 63 steps. Nothing draws in the
        // test, so computeScroll is called each step to advance the drawer's settling slide.
        for (long passed = 0; passed < millis; passed += 16) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private void select(int navId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        // One second of frames lets the drawer's closing slide finish before the caller checks its
        // state.
        idle(1000);
    }

    private void search(String text) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        MaterialSearchView searchView = activity.findViewById(R.id.search_view);
        // Confirms the menu item opened the box before the text is typed, since the text change
        // alone would still reach the query listener.
        assertTrue(searchView.isSearchOpen());
        ((EditText) searchView.getChildAt(0)).setText(text);
    }

    private View card(int position) {
        // RecyclerView creates view holders only during layout, which never runs on its own here,
        // so a fixed 480×800 pass is forced. A position outside that area has no holder, and
        // itemView would then fail.
        cards.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 480, 800);
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    private String heading(int position) {
        return ((TextView) card(position).findViewById(R.id.txtMainHeading)).getText().toString();
    }

    private int background(int position) {
        // getCreatedFromResId is Robolectric's record of the resource a drawable was built from,
        // so backgrounds are compared by resource id rather than by pixels.
        return shadowOf(card(position).findViewById(R.id.imgBg).getBackground()).getCreatedFromResId();
    }

    private String toolbarTitle() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, so successive calls see successive starts, and
        // null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void pressBack() {
        // Both down and up are sent because Back is acted on at key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(100);
    }

    @Test
    public void startShowsTheCategoryCardsFullScreen() {
        // FLAG_FULLSCREEN is one bit among the window flags, so it is tested by masking.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("New Ethiopian Music", toolbarTitle());
        assertEquals(22, cards.getAdapter().getItemCount());
        assertEquals("ETHIOPIAN MUSIC VIDEO", heading(0));
        assertNotEquals(Typeface.DEFAULT, ((TextView) card(0).findViewById(R.id.txtMainHeading)).getTypeface());
        // Backgrounds cycle through five drawables, so position 5 wraps back to bg1.
        int[] backgrounds = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg1};
        for (int position = 0; position < backgrounds.length; position++) {
            assertEquals(backgrounds[position], background(position));
        }
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        // Without animation the drawer jumps to full offset, so the content shows its fully open
        // transform. For a left drawer, rotationY = -direction × rotation × offset = -1 × 15 × 1 =
        // -15.
        drawer.openDrawer(GravityCompat.START, false);
        View content = drawer.getChildAt(0);
        assertEquals(0.96f, content.getScaleY(), 0.001f);
        assertEquals(8f, content.getElevation(), 0.001f);
        assertEquals(-15f, content.getRotationY(), 0.001f);
    }

    @Test
    public void drawerItemsSwitchTheGroupAndCloseTheDrawer() {
        // Parallel arrays: each menu item with the card count and toolbar title it should produce.
        // nav_one comes last and returns to the starting group.
        int[] items = {R.id.nav_two, R.id.nav_three, R.id.nav_all, R.id.nav_one};
        int[] counts = {9, 23, 54, 22};
        String[] titles = {"Amharic Music", "Ethiopian Artists", "All Categories", "Ethiopian Music"};
        for (int i = 0; i < items.length; i++) {
            // Reopened every round because each selection closes it.
            drawer.openDrawer(GravityCompat.START, false);
            select(items[i]);
            assertEquals(counts[i], cards.getAdapter().getItemCount());
            assertEquals(titles[i], toolbarTitle());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void searchFiltersTheCurrentGroup() {
        select(R.id.nav_all);
        search("AMHARIC");
        assertEquals(9, cards.getAdapter().getItemCount());
        assertEquals("AMHARIC MUSIC VIDEO", heading(0));
        search("no such music");
        assertEquals(0, cards.getAdapter().getItemCount());
        // Empty text is a filter too; it brings back the whole current group of 54 rather than
        // nothing.
        search("");
        assertEquals(54, cards.getAdapter().getItemCount());
    }

    @Test
    public void aCardOpensTheVideoListOfItsCategory() {
        // Card 0 of the artists group must pass title "Teddy Afro" and tag "c0", which the video
        // list uses to pick its entries.
        select(R.id.nav_three);
        card(0).performClick();
        Intent intent = nextStarted();
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Teddy Afro", intent.getStringExtra("title"));
        assertEquals("c0", intent.getStringExtra("tag"));

        select(R.id.nav_one);
        // The search filters within group one, so card 0 is now the first match, with tag a5
        // instead of the unfiltered first card's a0. The click must therefore map the filtered
        // position to its own category.
        search("love");
        card(0).performClick();
        intent = nextStarted();
        assertEquals("Ethiopian Love Songs", intent.getStringExtra("title"));
        assertEquals("a5", intent.getStringExtra("tag"));
    }

    /**
     * A fake ad that always reports being loaded and only counts show calls. It never reports a
     * dismiss, so anything waiting for the close never runs.
     */
    static class LoadedAd extends InterstitialAd {
        int shows;

        LoadedAd(HomeActivity activity) {
            super(activity, "test");
        }

        @Override
        public boolean isAdLoaded() {
            return true;
        }

        @Override
        public boolean show() {
            shows++;
            return true;
        }
    }

    @Test
    public void aLoadedInterstitialIsShownOnlyOnceTheIntervalHasPassed() throws Exception {
        LoadedAd ad = new LoadedAd(activity);
        // The singleton's interstitialAd field is private and has no setter, so reflection plants
        // the fake.
        Field field = InterstitialUtils.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        field.set(InterstitialUtils.getSharedInstance(), ad);

        // A close time of now means the interval has not passed, so the card opens the list at
        // once (tag a0) and no ad is shown.
        PreferencesUtil.setCurrentTimeStamp(activity, System.currentTimeMillis());
        card(0).performClick();
        assertEquals(0, ad.shows);
        assertEquals("a0", nextStarted().getStringExtra("tag"));

        // A close time TIME_INTERVAL + 1000 ms ago (181000 ms back) passes the check. The ad
        // shows, and no activity starts, because the list opens only after a dismiss that the fake
        // never sends.
        PreferencesUtil.setCurrentTimeStamp(activity, System.currentTimeMillis() - InterstitialUtils.TIME_INTERVAL - 1000);
        card(0).performClick();
        assertEquals(1, ad.shows);
        assertNull(nextStarted());
    }

    @Test
    public void shareAndReviewOpenTheirIntents() {
        select(R.id.nav_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.evririo.ethiopianmusic"));
        // Sharing does not switch the group, so the toolbar keeps its default title.
        assertEquals("New Ethiopian Music", toolbarTitle());

        select(R.id.nav_review);
        Intent review = nextStarted();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.evririo.ethiopianmusic", review.getDataString());
    }

    @Test
    public void backAsksForARatingAndThenOffersToExit() {
        pressBack();
        // Frames then run only as the test moves the clock, so the shake can be seen under way.
        ShadowChoreographer.setPaused(true);
        // The first Back press shows the rating dialog.
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4f);
        // setRating reaches the rating-change callback, which shakes the submit button. After 100
        // ms of frames the button is mid-move, so its translation is not zero.
        idle(100);
        assertNotEquals(0f, RatingDialog.btnSubmit.getTranslationX());
        RatingDialog.btnSubmit.performClick();
        assertFalse(rating.isShowing());
        // Submitting 4 stars opens the store page of the app.
        assertEquals("https://play.google.com/store/apps/details?id=com.evririo.ethiopianmusic", nextStarted().getDataString());
        // No further dialog follows a submit.
        assertEquals(rating, ShadowDialog.getLatestDialog());

        pressBack();
        // Cancelling the dialog brought up by Back, as an outside tap or Back would, leads on to
        // the exit dialog.
        ShadowDialog.getLatestDialog().cancel();
        idle(100);
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Amharic Music Videos", ((TextView) exit.findViewById(R.id.alertTitle)).getText().toString());
        // The negative button only closes the dialog: the activity keeps running and nothing is
        // started.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(nextStarted());

        pressBack();
        ShadowDialog.getLatestDialog().cancel();
        idle(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // The positive button finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
