package com.fentavio.storyly.storylypresenter.storylyheader;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fentavio.storyly.data.StorylyGroupItem;
import com.fentavio.storyly.styling.StorylyStyle;

import d.o;
import d.t.d.t;
import d.t.d.z;
import d.y.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of progress segments at the top of the header, one a story of the group.
 */
public final class PagerView {
    // Index 0 is the group item and index 1 is the current index.
    public static final g_2[] delegatedProperties = {
            z.c(new t(z.b(PagerView.class), "storylyGroupItem", "getStorylyGroupItem()Lcom/fentavio/storyly/data/StorylyGroupItem;")),
            z.c(new t(z.b(PagerView.class), "currentIndex", "getCurrentIndex()Ljava/lang/Integer;"))};

    public final LinearLayout layout;
    public final List<PagerItem> pagerItemList = new ArrayList<>();
    /**
     * A segment that runs out calls this without a null check, so it must be set before any run
     * ends.
     */
    d.t.c.a_2<o> onTimeCompleted;

    // A new group replaces the segments with one for each of its stories.
    public final d.v.c_2 groupItemProperty = new d.v.b_2(null) {
        @Override
        public void c(g_2 property, Object oldValue, Object newValue) {
            // Cancelled runs do not report completion, so dropping the old segments never
            // completes a story.
            for (PagerItem pagerItem : pagerItemList) {
                pagerItem.objectAnimator.cancel();
            }
            pagerItemList.clear();
            layout.removeAllViews();
            StorylyGroupItem groupItem = (StorylyGroupItem) newValue;
            // A null group leaves the row empty.
            for (int i = 0; groupItem != null && i < groupItem.items.size(); i++) {
                PagerItem pagerItem = new PagerItem(PagerView.this);
                pagerItemList.add(pagerItem);
                // Width 0 with weight 1 gives the segments equal shares; two stories get half
                // each.
                layout.addView(pagerItem.progressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
        }
    };

    // A new index stops the other segments, fills those before it, empties those after it and
    // starts the current one from the beginning.
    public final d.v.c_2 currentIndexProperty = new d.v.b_2(null) {
        @Override
        public void c(g_2 property, Object oldValue, Object newValue) {
            // A null index leaves the segments as they are.
            if (newValue == null) {
                return;
            }
            int currentIndex = (Integer) newValue;
            for (int i = 0; i < pagerItemList.size(); i++) {
                PagerItem pagerItem = pagerItemList.get(i);
                // The current segment is not cancelled here; start() below restarts it from 0.
                if (i != currentIndex) {
                    pagerItem.objectAnimator.cancel();
                    pagerItem.progressBar.setProgress(i < currentIndex ? PagerItem.MAX_PROGRESS : 0);
                }
            }
            // The index must be below the segment count, or get throws; set the group before the
            // index.
            pagerItemList.get(currentIndex).start(0L);
        }
    };

    // The segments keep the platform's look; the style is not read.
    public PagerView(LinearLayout layout, StorylyStyle style) {
        this.layout = layout;
    }

    /**
     * Null until an index has been set.
     */
    public final Integer getCurrentIndex() {
        return (Integer) currentIndexProperty.b(this, delegatedProperties[1]);
    }

    public final void setOnTimeCompleted(d.t.c.a_2<o> onTimeCompleted) {
        this.onTimeCompleted = onTimeCompleted;
    }
}
