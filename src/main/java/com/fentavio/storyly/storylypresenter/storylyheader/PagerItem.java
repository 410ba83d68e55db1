package com.fentavio.storyly.storylypresenter.storylyheader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

/**
 * One segment of the pager: a progress bar that fills over a story's duration.
 */
public final class PagerItem {
    /** How long a story runs, in milliseconds. */
    public static final long STORY_DURATION = 7000L;
    /**
     * Progress units in a segment; over 7000 ms one unit passes about every 7 ms.
     */
    public static final int MAX_PROGRESS = 1000;

    public final ProgressBar progressBar;
    public final ObjectAnimator objectAnimator;
    public long startTime;
    public long currentPlayTime;
    public boolean paused;
    /**
     * Reset by start(), or a segment cancelled once would never report completion again.
     */
    private boolean cancelled;

    public PagerItem(final PagerView pagerView) {
        progressBar = new ProgressBar(pagerView.layout.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(MAX_PROGRESS);
        objectAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, MAX_PROGRESS);
        objectAnimator.setDuration(STORY_DURATION);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // Android calls onAnimationEnd after onAnimationCancel, so this flag must be set
                // first.
                cancelled = true;
            }

            // A run that ends by itself completes the story; one ended through cancel() does not.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    pagerView.onTimeCompleted.l();
                }
            }
        });
    }

    /**
     * startTime is an offset into the 7000 ms run, in milliseconds; 0 starts the segment empty.
     */
    public void start(long startTime) {
        this.startTime = startTime;
        paused = false;
        // Cleared because a restart often follows a cancel from an earlier index change.
        cancelled = false;
        // The seek comes before start() so the run begins at startTime, not at 0.
        objectAnimator.setCurrentPlayTime(startTime);
        objectAnimator.start();
    }
}
