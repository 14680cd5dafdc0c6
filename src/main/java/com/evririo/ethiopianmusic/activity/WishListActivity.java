/*
 * Reuses VideoListActivity over the stored wishlist: loadVideos returns the wishlist instead of a
 * category. After each toggle the wishlist is reloaded into the shared videos list and the adapter
 * is notified, so a removed title disappears at once.
 */
package com.evririo.ethiopianmusic.activity;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The video list over the wishlist: its videos open the same way, and a long press takes one out.
 */
public class WishListActivity extends VideoListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which reads this extra into the header.
        getIntent().putExtra("title", "Wishlist");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ArrayList<String> loadVideos() {
        return wishList();
    }

    @Override
    protected void toggleWish(String video) {
        super.toggleWish(video);
        videos.clear();
        videos.addAll(wishList());
        adapter.notifyDataSetChanged();
    }
}
