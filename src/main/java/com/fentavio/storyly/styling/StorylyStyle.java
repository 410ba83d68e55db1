/*
 * Holds the header's icon border colour, title text colour and title typeface, set once by the
 * constructor and only read afterwards.
 */
package com.fentavio.storyly.styling;

import android.graphics.Typeface;

/**
 * The app's style for the story header.
 */
public final class StorylyStyle {
    private final int iconBorderColor;
    private final int titleTextColor;
    private final Typeface titleTypeface;

    public StorylyStyle(int iconBorderColor, int titleTextColor, Typeface titleTypeface) {
        this.iconBorderColor = iconBorderColor;
        this.titleTextColor = titleTextColor;
        this.titleTypeface = titleTypeface;
    }

    /**
     * Becomes the colour of the ring around the group icon; the header test expects a red style to
     * draw a red circle.
     */
    public int getIconBorderColor() {
        return iconBorderColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public Typeface getTitleTypeface() {
        return titleTypeface;
    }
}
