/*
 * Re-exposes the header layout's generated view ids as plain int constants under their layout
 * names; the private constructor keeps this holder from being instantiated.
 */
package com.fentavio.storyly;

/**
 * The ids of the header layout's views.
 */
public final class ResourceIds {
    public static final int title_view = R.id.title_view;
    public static final int share_button = R.id.share_button;
    public static final int sponsored_text = R.id.sponsored_text;
    public static final int pager_view = R.id.pager_view;
    public static final int icon_image_view = R.id.icon_image_view;
    public static final int close_button = R.id.close_button;

    private ResourceIds() {
    }
}
