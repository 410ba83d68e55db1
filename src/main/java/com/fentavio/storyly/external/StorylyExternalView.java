/*
 * Abstract FrameLayout base for views supplied from outside. Subclasses must give an icon, title
 * and duration and implement the load, redirect, reset, pause, resume and destroy hooks. The two
 * shorter constructors go through a mask-taking constructor, which fills in defaults before
 * calling the three-argument FrameLayout constructor.
 */
package com.fentavio.storyly.external;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import d.t.d.j;

@Keep
public abstract class StorylyExternalView extends FrameLayout {

    public StorylyExternalView(Context context) {
        this(context, null, 0, 6, null);
    }

    public StorylyExternalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. For example,
     * mask 6 from the one-argument constructor yields (context, null, 0), while mask 4 keeps attrs
     * and uses style 0.
     */
    public StorylyExternalView(Context context, AttributeSet attrs, int defStyleAttr, int mask, j marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public StorylyExternalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract Uri getIcon();

    public abstract String getTitle();

    public abstract long getDuration();

    public abstract void load();

    public abstract void redirect();

    public abstract void reset();

    public abstract void destroy();

    public abstract void pause();

    public abstract void resume();
}
