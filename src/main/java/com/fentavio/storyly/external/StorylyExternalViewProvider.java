/*
 * Single-method interface asked for an external view, which it delivers through the listener it is
 * passed.
 */
package com.fentavio.storyly.external;

import androidx.annotation.Keep;

@Keep
public interface StorylyExternalViewProvider {
    void onRequest(StorylyExternalViewListener externalViewListener);
}
