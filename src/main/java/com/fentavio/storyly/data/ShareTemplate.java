package com.fentavio.storyly.data;

/**
 * The app's share URL, in which "{story_id}" stands for the shared story's id.
 */
public final class ShareTemplate {
    public static final ShareTemplate INSTANCE = new ShareTemplate();

    /**
     * Set before a share; "{story_id}" becomes the id, so ".../s/{story_id}" gives ".../s/11".
     */
    public String shareUrl;

    private ShareTemplate() {
    }
}
