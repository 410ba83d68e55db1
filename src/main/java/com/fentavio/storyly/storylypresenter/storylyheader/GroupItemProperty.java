/*
 * Handles a new group item for a header in c. It forwards the group to the pager view's group slot
 * and reapplies the style's icon border color. It shows the sponsored label only for Ad groups and
 * loads the group's icon into the header's icon view with Glide.
 */
package com.fentavio.storyly.storylypresenter.storylyheader;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentavio.storyly.ResourceIds;
import com.fentavio.storyly.data.ItemType;
import com.fentavio.storyly.data.StorylyGroupItem;

import d.t.d.p;
import d.y.g_2;

public final class GroupItemProperty extends d.v.b_2 {
    public final StorylyHeaderView header;

    public GroupItemProperty(Object initialValue, Object obj, StorylyHeaderView storylyHeader) {
        super(obj);
        this.header = storylyHeader;
    }

    @Override
    public void c(g_2 property, Object oldValue, Object newItem) {
        StorylyGroupItem newValue = (StorylyGroupItem) newItem;
        PagerView pagerView = header.getPagerView();
        pagerView.groupItemProperty.a(pagerView, PagerView.delegatedProperties[0], newValue);
        header.getIconView().setBorderColor(header.style.getIconBorderColor());
        TextView textView = header.layout.findViewById(ResourceIds.sponsored_text);
        p.b(textView, "layout.sponsored_text");
        // The sponsored label is shown only for Ad groups. A null group or any other type
        // hides it.
        textView.setVisibility((newValue != null ? newValue.itemType : null) == ItemType.Ad ? View.VISIBLE : View.GONE);
        Context context = header.layout.getContext();
        p.b(context, "layout.context");
        // Glide is given the application context, so the request is bound to the application's
        // lifecycle rather than the layout's. For a null group, both URL arguments are null.
        com.bumptech.glide.Glide.with(context.getApplicationContext()).load(p.f(newValue != null ? newValue.iconUrl : null, newValue != null ? newValue.placeholderUrl : null)).into(header.getIconView());
    }
}
