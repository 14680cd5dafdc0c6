/*
 * Lists video titles and lets the user act on them. onCreate fills an ArrayAdapter from
 * loadVideos. A tap starts a view intent for a YouTube search of the title. A long press calls
 * toggleWish, which rewrites the wishlist stored as a JSON string array in the APP_PREF
 * preferences. loadVideos and toggleWish are overridable hooks, and the videos list and adapter
 * are shared with subclasses so that they can refresh the shown list in place.
 */
package com.evririo.ethiopianmusic.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evririo.ethiopianmusic.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The videos of one category, from assets/videos.json, under the "title" extra; the "tag" extra
 * picks the category. A tap opens the video's YouTube search, a long press keeps it in the
 * wishlist or takes it out.
 */
public class VideoListActivity extends AppCompatActivity {
    /**
     * Preference key of the wishlist: a JSON array of titles in the order they were added.
     */
    public static final String KEY_WISHLIST = "WISHLIST";

    /**
     * The adapter shows this list directly, so changing it and then calling notifyDataSetChanged
     * updates the screen. The click handlers index into it by position.
     */
    ArrayList<String> videos;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ((TextView) findViewById(R.id.txtTitle)).setText(getIntent().getStringExtra("title"));

        videos = loadVideos();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, videos);
        ListView listVideos = findViewById(R.id.listVideos);
        listVideos.setAdapter(adapter);
        listVideos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uri.encode percent-encodes the title, so "Teddy Afro - top hits" becomes
                // Teddy%20Afro%20-%20top%20hits.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/results?search_query=" + Uri.encode(videos.get(position)))));
            }
        });
        listVideos.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                toggleWish(videos.get(position));
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });
    }

    protected ArrayList<String> loadVideos() {
        try (InputStream in = getAssets().open("videos.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // asset as one string. The array is taken from under the tag extra, and a missing tag,
            // or one with no array, gives an empty list.
            JSONArray titles = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).optJSONArray(getIntent().getStringExtra("tag"));
            return titles == null ? new ArrayList<String>() : toList(titles);
        } catch (IOException | JSONException e) {
            // An unreadable or malformed asset fails the activity's start instead of showing an
            // empty list.
            throw new IllegalStateException("assets/videos.json can't be read", e);
        }
    }

    protected ArrayList<String> wishList() {
        try {
            // An absent key reads as "[]", so the first use gives an empty list.
            return toList(new JSONArray(preferences().getString(KEY_WISHLIST, "[]")));
        } catch (JSONException e) {
            throw new IllegalStateException("the stored wishlist is not JSON", e);
        }
    }

    /**
     * Puts the video into the wishlist, or takes it out when it is there already.
     */
    protected void toggleWish(String video) {
        ArrayList<String> wishes = wishList();
        // remove(Object) drops the first equal title only. Because a title is added only when none
        // was removed, each title is stored at most once.
        boolean removed = wishes.remove(video);
        if (!removed) {
            wishes.add(video);
        }
        // The whole list is rewritten on every toggle, and a following wishList() call already
        // sees the new value.
        preferences().edit().putString(KEY_WISHLIST, new JSONArray(wishes).toString()).apply();
        Toast.makeText(this, removed ? "Removed from wishlist" : "Added to wishlist", Toast.LENGTH_SHORT).show();
    }

    private SharedPreferences preferences() {
        return getSharedPreferences(HomeActivity.APP_PREF, MODE_PRIVATE);
    }

    /**
     * Keeps the array order, which is the order the list shows.
     */
    private static ArrayList<String> toList(JSONArray array) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
