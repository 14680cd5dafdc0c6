/*
 * No parallax shift is applied while scrolling here; everything behaves as a plain RecyclerView,
 * unlike the library's view.
 */
package com.southernbox.parallaxrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the ParallaxRecyclerView library, which no registry here serves: a plain
 * RecyclerView under the name the layout uses.
 */
public class ParallaxRecyclerView extends RecyclerView {

    public ParallaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
