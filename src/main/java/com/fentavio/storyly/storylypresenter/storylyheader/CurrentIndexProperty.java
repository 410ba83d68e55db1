/*
 * Handles a new current-index value for a header in c. It reads the header's group item through
 * its groupItemProperty slot and picks the story at that index. It writes the story's title into
 * the title view, shows or hides the share button, and forwards the same index to the pager view's
 * index slot. A null index leaves everything unchanged.
 */
package com.fentavio.storyly.storylypresenter.storylyheader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavio.storyly.ResourceIds;
import com.fentavio.storyly.data.StorylyGroupItem;
import com.fentavio.storyly.data.StorylyItem;

import d.t.d.p;
import d.y.g_2;

import java.util.List;

public final class CurrentIndexProperty extends d.v.b_2 {
    public final StorylyHeaderView header;

    public CurrentIndexProperty(Object initialValue, Object obj, StorylyHeaderView storylyHeader) {
        super(obj);
        this.header = storylyHeader;
    }

    @Override
    public void c(g_2 property, Object oldValue, Object newIndex) {
        Integer newValue = (Integer) newIndex;
        if (newValue != null) {
            StorylyGroupItem groupItem = (StorylyGroupItem) header.groupItemProperty.b(header, StorylyHeaderView.delegatedProperties[0]);
            List<StorylyItem> list = groupItem != null ? groupItem.items : null;
            // The index must lie inside the group's items, or get throws. With no group or no item
            // list, the story is null and the title is cleared.
            StorylyItem storylyItem = list != null ? list.get(newValue) : null;
            TextView textView = header.layout.findViewById(ResourceIds.title_view);
            p.b(textView, "layout.title_view");
            textView.setText(storylyItem != null ? storylyItem.title : null);
            ImageView imageView = header.layout.findViewById(ResourceIds.share_button);
            p.b(imageView, "layout.share_button");
            // The share button is visible only when shareable is Boolean.TRUE. Null or false
            // hides it.
            imageView.setVisibility(p.a(storylyItem != null ? storylyItem.shareable : null, Boolean.TRUE) ? View.VISIBLE : View.GONE);
            PagerView pagerView = header.getPagerView();
            // Slot 1 of the pager's delegatedProperties is passed here so the pager's current
            // index stays in step with the header's.
            pagerView.currentIndexProperty.a(pagerView, PagerView.delegatedProperties[1], newValue);
        }

    }
}
