/*
 * Immutable value that pairs a category's tag with the title shown for it. Both are fixed in the
 * constructor.
 */
package com.evririo.ethiopianmusic.model;

/**
 * A category card of the home screen: the tag that keys its videos, and the title shown.
 */
public class HomeModel {
    private final String tag;
    private final String title;

    public HomeModel(String tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
