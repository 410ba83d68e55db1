/*
 * Checks that a subclass of StorylyExternalView keeps the attributes it was built with: alpha 0.5
 * from XML, while the context-only constructor leaves the default alpha of 1.
 */
package com.fentavio.storyly.external;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorylyExternalViewTest {
    /**
     * Its members do nothing or return null or 0, so only the two constructors take part in the
     * test.
     */
    static class AppView extends StorylyExternalView {
        AppView(Context context) {
            super(context);
        }

        AppView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public Uri getIcon() { return null; }
        public String getTitle() { return null; }
        public long getDuration() { return 0; }
        public void load() { }
        public void redirect() { }
        public void reset() { }
        public void destroy() { }
        public void pause() { }
        public void resume() { }
    }

    @Test
    public void anAppViewBuiltFromXmlKeepsItsAttributes() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric builds the set from the attribute and its string value, and the view reads
        // 0.5 from it.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.alpha, "0.5").build();
        assertEquals(0.5f, new AppView(context, attrs).getAlpha(), 0f);
        // A zero tolerance is enough, because 0.5 and 1 are exact in float.
        assertEquals(1f, new AppView(context).getAlpha(), 0f);
    }
}
