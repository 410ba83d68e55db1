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
 * The row of progress segments above the header, one a story of the group.
 */
public final class PagerView {
    public static final g_2[] delegatedProperties;

    public final LinearLayout layout;
    public final List<PagerItem> pagerItemList = new ArrayList<>();
    d.t.c.a_2<o> onTimeCompleted;

    static {
        // Index 0 is the group item and index 1 is the current index.
        g_2[] properties = new g_2[2];
        t groupItemReference = new t(z.b(PagerView.class), "storylyGroupItem",
                "getStorylyGroupItem()Lcom/fentavio/storyly/data/StorylyGroupItem;");
        z.c(groupItemReference);
        properties[0] = groupItemReference;
        t currentIndexReference = new t(z.b(PagerView.class), "currentIndex",
                "getCurrentIndex()Ljava/lang/Integer;");
        z.c(currentIndexReference);
        properties[1] = currentIndexReference;
        delegatedProperties = properties;
    }

    /**
     * A new group replaces the segments with one for each of its stories.
     */
    public final d.v.c_2 groupItemProperty = new d.v.b_2(null) {
        @Override
        public void c(g_2 property, Object oldValue, Object newValue) {
            for (PagerItem pagerItem : pagerItemList) {
                pagerItem.objectAnimator.cancel();
            }
            pagerItemList.clear();
            layout.removeAllViews();
            StorylyGroupItem groupItem = (StorylyGroupItem) newValue;
            int count = groupItem != null ? groupItem.items.size() : 0;
            for (int i = 0; i < count; i++) {
                PagerItem pagerItem = new PagerItem(PagerView.this);
                pagerItemList.add(pagerItem);
                layout.addView(pagerItem.progressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
        }
    };

    /**
     * A new index fills the segments before it, empties those after it, stops them all and starts
     * the current one from the beginning.
     */
    public final d.v.c_2 currentIndexProperty = new d.v.b_2(null) {
        @Override
        public void c(g_2 property, Object oldValue, Object newValue) {
            if (newValue == null) {
                return;
            }
            int currentIndex = (Integer) newValue;
            for (int i = 0; i < pagerItemList.size(); i++) {
                PagerItem pagerItem = pagerItemList.get(i);
                if (i != currentIndex) {
                    pagerItem.objectAnimator.cancel();
                    pagerItem.progressBar.setProgress(i < currentIndex ? PagerItem.MAX_PROGRESS : 0);
                }
            }
            pagerItemList.get(currentIndex).start(0L);
        }
    };

    /**
     * The style is the header's; the segments keep the platform's look.
     */
    public PagerView(LinearLayout layout, StorylyStyle style) {
        this.layout = layout;
    }

    public final Integer getCurrentIndex() {
        return (Integer) currentIndexProperty.b(this, delegatedProperties[1]);
    }

    public final void setOnTimeCompleted(d.t.c.a_2<o> onTimeCompleted) {
        this.onTimeCompleted = onTimeCompleted;
    }
}
