/*
 * Builds a full-screen home screen with a banner ad, a 3D navigation drawer, a toolbar search box
 * and a scrolling list of category cards, each holding a tag and a title. initRecyclerView fills
 * categorieList and attaches a HomeCardAdapter to it. A drawer pick rebuilds categorieList for the
 * chosen section and attaches a fresh adapter. Search text filters whichever categorieList is
 * current and pushes the matches into the adapter that is currently attached. Tapping a card opens
 * VideoListActivity with that card's title and trimmed tag, and may first show an interstitial.
 * Back presses go through a rating dialog and then an exit prompt.
 */
package com.evririo.ethiopianmusic.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evririo.ethiopianmusic.InterstitialUtils;
import com.evririo.ethiopianmusic.PreferencesUtil;
import com.evririo.ethiopianmusic.R;
import com.evririo.ethiopianmusic.model.HomeModel;
import com.evririo.ethiopianmusic.ratinghelper.RatingDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.onesignal.OneSignal;
import com.southernbox.parallaxrecyclerview.ParallaxRecyclerView;

import java.util.ArrayList;

/**
 * Registered as the drawer's item listener in onCreate, so every drawer tap arrives in
 * onNavigationItemSelected below.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set up in onCreate and used again by onNavigationItemSelected, which closes the drawer after
     * each pick.
     */
    private Advance3DDrawerLayout drawerLayout;
    Toolbar toolbar;
    ParallaxRecyclerView recycleViewForHomeActivity;
    ProgressDialog progressDialog;

    MaterialSearchView searchView;
    /**
     * Holds the full, unfiltered list for the current drawer section. Search always filters from
     * this list, so deleting query text brings hidden cards back.
     */
    ArrayList<HomeModel> categorieList;
    /**
     * Replaced on every drawer pick. The search listener reads this field on each keystroke, so it
     * always updates whichever adapter is currently attached.
     */
    HomeCardAdapter homeCardAdapter;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Name of the private preferences file opened in onCreate; the key names below sit beside it
     * as public constants.
     */
    public static final String APP_PREF = "ETHIOPIAN";
    public static final String KEY_PREF = "TIMESTAMP";
    public static final String KEY_EMAIL = "EMAIL";

    /**
     * Created and loaded in onCreate and released in onDestroy.
     */
    private com.facebook.ads.AdView adView;

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down; the null check skips this when no
        // banner was created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for this window. The flag is applied before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.activity_home);

        // Instantiate an AdView view
        adView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Loads the interstitial that a card click may show
        InterstitialUtils.getSharedInstance().loadInterstitialAd(this);

        // Starts push notifications: a notification that arrives while the app is in front is
        // shown as a normal system notification, and the device is unsubscribed when the user
        // turns notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();


        //custom toolbar configuration
        toolbar = findViewById(R.id.toolbar);
        // Drawer picks replace this title with the picked item's title, and the wishlist, share
        // and review items set it back to this same text.
        toolbar.setTitle("New Ethiopian Music");
        setSupportActionBar(toolbar);

        //other initialization
        progressDialog = new ProgressDialog(HomeActivity.this);
        // Both lines open the same "ETHIOPIAN" preferences file, one for reading and one for an
        // editor.
        preferences = getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        editor = getSharedPreferences(APP_PREF, MODE_PRIVATE).edit();


        //-----------Navigation Drawer  code start-------------------

        drawerLayout = findViewById(R.id.drawer_layout);
        // Ties the toolbar's navigation icon to the drawer; the two string resources describe the
        // open and closed states for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_nav_drawer, R.string.close_nav_drawer);
        drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // With a null tint list, drawer icons keep their own colours instead of being tinted.
        navigationView.setItemIconTintList(null);

        drawerLayout.setViewScale(Gravity.START, 0.96f); //set height scale for main view (0f to 1f)
        drawerLayout.setRadius(Gravity.START, 20f); //set corner radius (dimension)
        drawerLayout.setViewElevation(Gravity.START, 8f); //set main view elevation when drawer open (dimension)
        drawerLayout.setViewRotation(Gravity.START, 15f); //rotate main view (degrees)

        // The list is built before the search listener so that homeCardAdapter and categorieList
        // exist before any query text can arrive. onCreateOptionsMenu later needs searchView,
        // which initSearchListener sets.
        initRecyclerView();

        initSearchListener();
    }

    /**
     * Finds the toolbar search view and wires it so each change of query text re-filters the card
     * list.
     */
    public void initSearchListener() {
        searchView = findViewById(R.id.search_view);

        // Closes a search box that is still open, so the screen starts with the full list showing.
        if (searchView.isSearchOpen())
            searchView.closeSearch();

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the search view itself; filtering
                // already happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is lower-cased here and updateData lower-cases each title, so matching
                // ignores case. Typing "LOVE" matches "Ethiopian Love Songs".
                newText = newText.toLowerCase();
                // Filters from categorieList rather than from what is on screen, so a shorter
                // query can widen the result again.
                ArrayList<HomeModel> newList = homeCardAdapter.updateData(categorieList, newText);
                homeCardAdapter.setItems(newList);
                // Redraws every row, because the list the adapter shows has been swapped out
                // entirely.
                homeCardAdapter.notifyDataSetChanged();
                return true;
            }
        });

        // Open and close events are received, but both handlers leave the list as it is.
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
            }
        });
    }

    /**
     * Builds the default 22-card section with tags a0 to a21, the same set the drawer's first item
     * and fallback branch rebuild, and shows it in a vertical list.
     */
    public void initRecyclerView() {
        categorieList = new ArrayList<>();
        categorieList.add(new HomeModel("a0","Ethiopian Music Video"));
        categorieList.add(new HomeModel("a1", "New Ethiopian Oromo Music"));
        categorieList.add(new HomeModel("a2", "Ethiopian Traditional Music"));
        categorieList.add(new HomeModel("a3", "New Eritrean Music"));
        categorieList.add(new HomeModel("a4", "Ethiopian Movie"));
        categorieList.add(new HomeModel("a5", "Ethiopian Love Songs"));
        categorieList.add(new HomeModel("a6", "Ethiopian Old Songs"));
        categorieList.add(new HomeModel("a7", "Ethiopian Bahil Music"));
        categorieList.add(new HomeModel("a8", "Ethiopian Rap Music"));
        categorieList.add(new HomeModel("a9", "Ethiopian Hip hop Music"));

        categorieList.add(new HomeModel("a10", "Ethiopia Somali Music"));
        categorieList.add(new HomeModel("a11", "Ethiopian Guragigna Music"));
        categorieList.add(new HomeModel("a12", "Ethiopian English Music"));
        categorieList.add(new HomeModel("a13", "Ethiopian Kids Song"));
        categorieList.add(new HomeModel("a14", "Ethiopian Tigrigna Music"));
        categorieList.add(new HomeModel("a15", "Ethiopian Remix Music"));
        categorieList.add(new HomeModel("a16", "Ethiopian Church music"));
        categorieList.add(new HomeModel("a17", "Ethiopian Sudanese Music"));
        categorieList.add(new HomeModel("a18", "Ethiopian Awdamet Music"));
        categorieList.add(new HomeModel("a19", "Eritrean Classical Music"));
        categorieList.add(new HomeModel("a20", "Ethiopian Gojam Music"));
        categorieList.add(new HomeModel("a21", "Ethiopian Zemenawi Music"));

        recycleViewForHomeActivity = findViewById(R.id.recycleViewForHomeActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleViewForHomeActivity.setLayoutManager(layoutManager);

        // Set the adapter
        homeCardAdapter = new HomeCardAdapter(categorieList);
        recycleViewForHomeActivity.setAdapter(homeCardAdapter);

    }

    /**
     * Adapts the cards: itemList is what is displayed. It starts as the list passed in and is
     * replaced by a filtered copy whenever search text changes.
     */
    class HomeCardAdapter extends RecyclerView.Adapter<HomeCardAdapter.ViewHolder> {
        ArrayList<HomeModel> itemList = new ArrayList<HomeModel>();

        /**
         * Stores a reference to the caller's list rather than a copy, so at first the adapter and
         * the activity share the same list.
         */
        HomeCardAdapter(ArrayList<HomeModel> categorieList) {
            itemList = categorieList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates without attaching, because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_home, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            // Loads the card heading font from the app's assets for this bind.
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/quote.ttf");

            holder.txtMainHeading.setTypeface(tf);

            // Only the displayed heading is upper-cased; the click handler passes the title
            // unchanged.
            holder.txtMainHeading.setText(
                    itemList.get(position).getTitle().toUpperCase());

            // Plays the bubble animation each time a card is bound, which includes cards that
            // scroll back into view.
            Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bubble_anim);
            holder.cardView.startAnimation(animation1);

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Compares the milliseconds since the stored timestamp with TIME_INTERVAL.
                    // When more time than that has passed, the interstitial is shown and the video
                    // list opens only once the ad is closed; otherwise the video list opens at
                    // once.
                    if (System.currentTimeMillis() - PreferencesUtil.getCurrentTimeStamp(HomeActivity.this) > InterstitialUtils.TIME_INTERVAL) {
                        InterstitialUtils.getSharedInstance().showInterstitialAd(new InterstitialUtils.AdCloseListener() {

                            @Override
                            public void onAdClosed() {
                                // Passes the title and the tag with surrounding whitespace
                                // trimmed, so VideoListActivity receives the same data on either
                                // path.
                                startActivity(new Intent(getApplicationContext(), VideoListActivity.class)
                                        .putExtra("title", itemList.get(position).getTitle())
                                        .putExtra("tag", itemList.get(position).getTag().trim()));
                            }
                        });
                    } else {
                        // Within the interval there is no ad step; this opens the same screen with
                        // the same extras.
                        startActivity(new Intent(getApplicationContext(), VideoListActivity.class)
                                .putExtra("title", itemList.get(position).getTitle())
                                .putExtra("tag", itemList.get(position).getTag().trim()));
                    }
                }
            });


            // Cycles through five backgrounds by position. For example position 7 gives 7 % 5 = 2
            // and uses bg3, and position 10 gives 0 and uses bg1.
            switch (position % 5) {
                case 0:
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg1);
                    break;
                case 1:
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg2);
                    break;
                case 2:
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg3);
                    break;
                case 3:
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg4);
                    break;
                case 4:
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg5);
                    break;
                default:
                    // Fallback background for any result outside 0 to 4.
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg1);
                    break;
            }

        }

        @Override
        public int getItemCount() {
            // Counts the displayed list, so after filtering only the matching cards are laid out.
            return itemList.size();
        }

        /**
         * Looks up the heading, card and background views once per row view, so binding does not
         * search the view tree again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            TextView txtMainHeading;
            CardView cardView;
            ImageView imgBgCard;

            ViewHolder(@NonNull View itemView) {
                super(itemView);

                txtMainHeading = itemView.findViewById(R.id.txtMainHeading);
                cardView = itemView.findViewById(R.id.cardViewHome);
                imgBgCard = itemView.findViewById(R.id.imgBg);
            }
        }

        /**
         * Keeps each model whose lower-cased title contains the query, in the original order. An
         * empty query is contained in every title, so it returns every item. On the default
         * section "rap" keeps only "Ethiopian Rap Music".
         */
        private ArrayList<HomeModel> updateData(ArrayList<HomeModel> itemsList, String lowerCase) {
            final ArrayList<HomeModel> filteredModelList = new ArrayList<>();
            for (HomeModel model : itemsList) {
                final String text = model.getTitle().toLowerCase();
                if (text.contains(lowerCase)) {
                    filteredModelList.add(model);
                }
            }
            return filteredModelList;
        }

        private void setItems(ArrayList<HomeModel> filteredItemList) {
            // Stores a new list holding the filtered items, so later changes to the list passed in
            // do not reach the adapter.
            itemList = new ArrayList<>(filteredItemList);
        }

    }

    /**
     * A back press does not leave at once: it shows the rating dialog, and leaving only happens
     * through the Exit button of the prompt that follows dismissal.
     */
    @Override
    public void onBackPressed() {
        RatingDialog ratingDialog = new RatingDialog(this);
        ratingDialog.setRatingDialogListener(new RatingDialog.RatingDialogInterFace() {

            @Override
            public void onDismiss() {
                // When the rating dialog is dismissed, a cancelable exit prompt follows. Exit
                // closes the app's activities, and Later or tapping outside closes only the
                // prompt.
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                builder.setTitle("Amharic Music Videos");
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setMessage("Thanks for using our app. If you like Amharic Music Video app, then Give us Rating & Feedback.");
                builder.setCancelable(true).setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Finishes this activity and every activity below it in the task that
                        // shares its affinity.
                        finishAffinity();
                    }
                }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }

            @Override
            public void onSubmit(float rating) {
                // Sends the user to the app's store listing through whatever app handles the web
                // address.
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evririo.ethiopianmusic"));
                startActivity(viewIntent);
            }

            @Override
            public void onRatingChanged(float rating) {
                // Each change of the star rating shakes the dialog's submit button for 1200 ms,
                // repeated twice.
                YoYo.with(Techniques.Shake).duration(1200).repeat(2).playOn(RatingDialog.btnSubmit);
            }
        });

        ratingDialog.showDialog();
    }

    /**
     * Rebuilds categorieList for the picked drawer item, runs that item's extra action if it has
     * one, attaches a new adapter and closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Shows the picked item's title first; the wishlist, share and review branches below put
        // the default title back.
        toolbar.setTitle(item.getTitle());

        // A fresh list is built on every pick, so the previous adapter keeps the old list
        // untouched until it is replaced.
        categorieList = new ArrayList<>();

        // First section: the same 22 cards, a0 to a21, that initRecyclerView shows at start.
        if (item.getItemId() == R.id.nav_one) {
            categorieList.add(new HomeModel("a0", "Ethiopian Music Video"));
            categorieList.add(new HomeModel("a1", "New Ethiopian Oromo Music"));
            categorieList.add(new HomeModel("a2", "Ethiopian Traditional Music"));
            categorieList.add(new HomeModel("a3", "New Eritrean Music"));
            categorieList.add(new HomeModel("a4", "Ethiopian Movie"));
            categorieList.add(new HomeModel("a5", "Ethiopian Love Songs"));
            categorieList.add(new HomeModel("a6", "Ethiopian Old Songs"));
            categorieList.add(new HomeModel("a7", "Ethiopian Bahil Music"));
            categorieList.add(new HomeModel("a8", "Ethiopian Rap Music"));
            categorieList.add(new HomeModel("a9", "Ethiopian Hip hop Music"));

            categorieList.add(new HomeModel("a10", "Ethiopia Somali Music"));
            categorieList.add(new HomeModel("a11", "Ethiopian Guragigna Music"));
            categorieList.add(new HomeModel("a12", "Ethiopian English Music"));
            categorieList.add(new HomeModel("a13", "Ethiopian Kids Song"));
            categorieList.add(new HomeModel("a14", "Ethiopian Tigrigna Music"));
            categorieList.add(new HomeModel("a15", "Ethiopian Remix Music"));
            categorieList.add(new HomeModel("a16", "Ethiopian Church music"));
            categorieList.add(new HomeModel("a17", "Ethiopian Sudanese Music"));
            categorieList.add(new HomeModel("a18", "Ethiopian Awdamet Music"));
            categorieList.add(new HomeModel("a19", "Eritrean Classical Music"));
            categorieList.add(new HomeModel("a20", "Ethiopian Gojam Music"));
            categorieList.add(new HomeModel("a21", "Ethiopian Zemenawi Music"));

        } else if (item.getItemId() == R.id.nav_two) {
            categorieList.add(new HomeModel("b0", "Amharic Music video"));
            categorieList.add(new HomeModel("b1", "Amharic Video Songs"));
            categorieList.add(new HomeModel("b2", "Amharic Films"));
            categorieList.add(new HomeModel("b3", "Amharic Gospel Songs"));
            categorieList.add(new HomeModel("b4","Best Amharic Music"));
            categorieList.add(new HomeModel("b5", "Amharic Love Music"));
            categorieList.add(new HomeModel("b6", "Amharic OLD Music"));
            categorieList.add(new HomeModel("b7", "Amharic Nonstop Songs"));
            categorieList.add(new HomeModel("b8", "Amharic Instrumental Music"));
        } else if (item.getItemId() == R.id.nav_three) {
            categorieList.add(new HomeModel("c0", "Teddy Afro"));
            categorieList.add(new HomeModel("c1", "Aster Aweke"));
            categorieList.add(new HomeModel("c2", "Mahmoud Ahmed"));
            categorieList.add(new HomeModel("c3", "Tilahun Gessesse"));
            categorieList.add(new HomeModel("c4", "Ali Birra"));
            categorieList.add(new HomeModel("c5", "Bizunesh Bekele"));
            categorieList.add(new HomeModel("c6", "Tamrat Desta"));
            categorieList.add(new HomeModel("c7", "Alemayehu Eshete"));
            categorieList.add(new HomeModel("c8", "Zeritu Kebede"));
            categorieList.add(new HomeModel("c9", "Kuku Sebsebe"));

            categorieList.add(new HomeModel("c10", "Eyasu Berhe"));
            categorieList.add(new HomeModel("c11", "Eyob Mekonnen"));
            categorieList.add(new HomeModel("c12", "Asnaketch Worku"));
            categorieList.add(new HomeModel("c13", "Kiros Alemayehu"));
            categorieList.add(new HomeModel("c14", "Abdu Kiar"));

            categorieList.add(new HomeModel("c15", "The Weeknd"));
            categorieList.add(new HomeModel("c16", "Argaw Bedaso"));
            categorieList.add(new HomeModel("c17", "Kenna"));
            categorieList.add(new HomeModel("c18", "Tsedenia Gebremarkos"));
            categorieList.add(new HomeModel("c19", "Tadesse Alemu"));
            categorieList.add(new HomeModel("c20", "Aminé (rapper)"));
            categorieList.add(new HomeModel("c21", "Vahe Tilbian"));
            categorieList.add(new HomeModel("c22", "Minyeshu"));
        }else if (item.getItemId() == R.id.nav_all) {

            categorieList.add(new HomeModel("a0", "Ethiopian Music Video"));
            categorieList.add(new HomeModel("a1", "New Ethiopian Oromo Music"));
            categorieList.add(new HomeModel("a2", "Ethiopian Traditional Music"));
            categorieList.add(new HomeModel("a3", "New Eritrean Music"));
            categorieList.add(new HomeModel("a4", "Ethiopian Movie"));
            categorieList.add(new HomeModel("a5", "Ethiopian Love Songs"));
            categorieList.add(new HomeModel("a6", "Ethiopian Old Songs"));
            categorieList.add(new HomeModel("a7", "Ethiopian Bahil Music"));
            categorieList.add(new HomeModel("a8", "Ethiopian Rap Music"));
            categorieList.add(new HomeModel("a9", "Ethiopian Hip hop Music"));

            categorieList.add(new HomeModel("a10", "Ethiopia Somali Music"));
            categorieList.add(new HomeModel("a11", "Ethiopian Guragigna Music"));
            categorieList.add(new HomeModel("a12", "Ethiopian English Music"));
            categorieList.add(new HomeModel("a13", "Ethiopian Kids Song"));
            categorieList.add(new HomeModel("a14", "Ethiopian Tigrigna Music"));
            categorieList.add(new HomeModel("a15", "Ethiopian Remix Music"));
            categorieList.add(new HomeModel("a16", "Ethiopian Church music"));
            categorieList.add(new HomeModel("a17", "Ethiopian Sudanese Music"));
            categorieList.add(new HomeModel("a18", "Ethiopian Awdamet Music"));
            categorieList.add(new HomeModel("a19", "Eritrean Classical Music"));
            categorieList.add(new HomeModel("a20", "Ethiopian Gojam Music"));
            categorieList.add(new HomeModel("a21", "Ethiopian Zemenawi Music"));

            categorieList.add(new HomeModel("b0", "Amharic Music video"));
            categorieList.add(new HomeModel("b1", "Amharic Video Songs"));
            categorieList.add(new HomeModel("b2", "Amharic Films"));
            categorieList.add(new HomeModel("b3", "Amharic Gospel Songs"));
            categorieList.add(new HomeModel("b4","Best Amharic Music"));
            categorieList.add(new HomeModel("b5", "Amharic Love Music"));
            categorieList.add(new HomeModel("b6", "Amharic OLD Music"));
            categorieList.add(new HomeModel("b7", "Amharic Nonstop Songs"));
            categorieList.add(new HomeModel("b8", "Amharic Instrumental Music"));

            categorieList.add(new HomeModel("c0", "Teddy Afro"));
            categorieList.add(new HomeModel("c1", "Aster Aweke"));
            categorieList.add(new HomeModel("c2", "Mahmoud Ahmed"));
            categorieList.add(new HomeModel("c3", "Tilahun Gessesse"));
            categorieList.add(new HomeModel("c4", "Ali Birra"));
            categorieList.add(new HomeModel("c5", "Bizunesh Bekele"));
            categorieList.add(new HomeModel("c6", "Tamrat Desta"));
            categorieList.add(new HomeModel("c7", "Alemayehu Eshete"));
            categorieList.add(new HomeModel("c8", "Zeritu Kebede"));
            categorieList.add(new HomeModel("c9", "Kuku Sebsebe"));

            categorieList.add(new HomeModel("c10", "Eyasu Berhe"));
            categorieList.add(new HomeModel("c11", "Eyob Mekonnen"));
            categorieList.add(new HomeModel("c12", "Asnaketch Worku"));
            categorieList.add(new HomeModel("c13", "Kiros Alemayehu"));
            categorieList.add(new HomeModel("c14", "Abdu Kiar"));

            categorieList.add(new HomeModel("c15", "The Weeknd"));
            categorieList.add(new HomeModel("c16", "Argaw Bedaso"));
            categorieList.add(new HomeModel("c17", "Kenna"));
            categorieList.add(new HomeModel("c18", "Tsedenia Gebremarkos"));
            categorieList.add(new HomeModel("c19", "Tadesse Alemu"));
            categorieList.add(new HomeModel("c20", "Aminé (rapper)"));
            categorieList.add(new HomeModel("c21", "Vahe Tilbian"));
            categorieList.add(new HomeModel("c22", "Minyeshu"));
        } else {
            categorieList.add(new HomeModel("a0", "Ethiopian Music Video"));
            categorieList.add(new HomeModel("a1", "New Ethiopian Oromo Music"));
            categorieList.add(new HomeModel("a2", "Ethiopian Traditional Music"));
            categorieList.add(new HomeModel("a3", "New Eritrean Music"));
            categorieList.add(new HomeModel("a4", "Ethiopian Movie"));
            categorieList.add(new HomeModel("a5", "Ethiopian Love Songs"));
            categorieList.add(new HomeModel("a6", "Ethiopian Old Songs"));
            categorieList.add(new HomeModel("a7", "Ethiopian Bahil Music"));
            categorieList.add(new HomeModel("a8", "Ethiopian Rap Music"));
            categorieList.add(new HomeModel("a9", "Ethiopian Hip hop Music"));

            categorieList.add(new HomeModel("a10", "Ethiopia Somali Music"));
            categorieList.add(new HomeModel("a11", "Ethiopian Guragigna Music"));
            categorieList.add(new HomeModel("a12", "Ethiopian English Music"));
            categorieList.add(new HomeModel("a13", "Ethiopian Kids Song"));
            categorieList.add(new HomeModel("a14", "Ethiopian Tigrigna Music"));
            categorieList.add(new HomeModel("a15", "Ethiopian Remix Music"));
            categorieList.add(new HomeModel("a16", "Ethiopian Church music"));
            categorieList.add(new HomeModel("a17", "Ethiopian Sudanese Music"));
            categorieList.add(new HomeModel("a18", "Ethiopian Awdamet Music"));
            categorieList.add(new HomeModel("a19", "Eritrean Classical Music"));
            categorieList.add(new HomeModel("a20", "Ethiopian Gojam Music"));
            categorieList.add(new HomeModel("a21", "Ethiopian Zemenawi Music"));
        }

        // Opens the wishlist screen on top of this one; the default list rebuilt above is what
        // shows on return.
        if (item.getItemId() == R.id.nav_wishlist) {
            toolbar.setTitle("New Ethiopian Music");
            startActivity(new Intent(this, WishListActivity.class));
        }

        if (item.getItemId() == R.id.nav_share) {
            toolbar.setTitle("New Ethiopian Music");
            // Shares a plain-text message through the system chooser, so the user picks the
            // receiving app.
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "Download the Amharic Video Songs 2019 - app freely available on Google Play Store  \n\n https://play.google.com/store/apps/details?id=com.evririo.ethiopianmusic";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share With Friends"));
        }
        if(item.getItemId()==R.id.nav_review){
            toolbar.setTitle("New Ethiopian Music");
            // Opens the app's store listing through whatever app handles the web address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evririo.ethiopianmusic")));
        }

        // Set the adapter
        homeCardAdapter = new HomeCardAdapter(categorieList);
        // The new adapter shows the new categorieList, and later search text filters this list
        // through the homeCardAdapter field.
        recycleViewForHomeActivity.setAdapter(homeCardAdapter);

        // Closes the drawer after each pick, so the rebuilt list is in view.
        drawerLayout.closeDrawer(Gravity.START);
        // Returning true marks the picked item as selected in the drawer.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }


}
