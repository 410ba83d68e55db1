/*
 * Holds one story's id, title and share flag; the flag is a Boolean, so it may be null.
 */
package com.fentavio.storyly.data;

/**
 * One story of a group.
 */
public final class StorylyItem {
    public final int id;
    public final String title;
    public final Boolean shareable;

    public StorylyItem(int id, String title, Boolean shareable) {
        this.id = id;
        this.title = title;
        this.shareable = shareable;
    }
}
