package com.fentavio.storyly.storylypresenter.storylyheader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listens to the header's fade back in; when it ends, the header no longer holds it.
 */
public final class ResumeListener extends AnimatorListenerAdapter {
    private final StorylyHeaderView header;

    public ResumeListener(StorylyHeaderView header) {
        this.header = header;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel too, so the field is cleared either way.
        header.animator = null;
    }
}
