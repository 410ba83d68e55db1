package com.fentavio.storyly.data;

/**
 * The type of a story group: a plain group or an ad.
 */
public enum ItemType {
    Default,
    /**
     * Ad groups show the sponsored label in the header; Default hides it.
     */
    Ad
}
