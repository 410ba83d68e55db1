/*
 * Holds one story group in final fields: its stories in order, whether the group is an ad, and the
 * image URLs for its icon and placeholder.
 */
package com.fentavio.storyly.data;

import java.util.List;

/**
 * A group of stories, shown under one icon.
 */
public final class StorylyGroupItem {
    /**
     * Kept as the caller passed it, not copied; the header builds one pager segment for each
     * entry.
     */
    public final List<StorylyItem> items;
    public final ItemType itemType;
    public final String iconUrl;
    public final String placeholderUrl;

    public StorylyGroupItem(List<StorylyItem> items, ItemType itemType, String iconUrl, String placeholderUrl) {
        this.items = items;
        this.itemType = itemType;
        this.iconUrl = iconUrl;
        this.placeholderUrl = placeholderUrl;
    }
}
