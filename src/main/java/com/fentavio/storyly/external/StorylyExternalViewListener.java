/*
 * Single-method callback through which a loaded external view is handed back to whoever asked for
 * it.
 */
package com.fentavio.storyly.external;

import androidx.annotation.Keep;

@Keep
public interface StorylyExternalViewListener {
    void onLoad(StorylyExternalView externalView);
}
