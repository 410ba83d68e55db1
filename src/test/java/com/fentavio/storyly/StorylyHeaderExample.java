/*
 * Runs the story header the way an app would, inside a Robolectric activity, and prints what
 * happens at each step. It sets the share template and callbacks, then shows a two-story ad group
 * at index 0. Next it shares the story and imitates the system naming the chosen app, then closes
 * the header. Finally it plays 1500 ms of the story, pauses, and resumes with the header half
 * faded.
 */
package com.fentavio.storyly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentavio.storyly.data.ItemType;
import com.fentavio.storyly.data.ShareTemplate;
import com.fentavio.storyly.data.StorylyGroupItem;
import com.fentavio.storyly.data.StorylyItem;
import com.fentavio.storyly.storylypresenter.storylyheader.PagerItem;
import com.fentavio.storyly.storylypresenter.storylyheader.StorylyHeaderView;
import com.fentavio.storyly.styling.StorylyStyle;

import d.o;
import e.a.g0.u;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

// An app's use of the story header: mvn -B -q test -Dtest=StorylyHeaderExample
@RunWith(RobolectricTestRunner.class)
public class StorylyHeaderExample {
    /**
     * Idles the main looper in 20 ms slices, so animation frames run between slices and animators
     * move part-way. A length that is not a multiple of 20 rounds up: 30 runs two slices, or 40
     * ms.
     */
    private static void advance(long millis) {
        for (long time = 0; time < millis; time += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void run() throws Exception {
        // Set before any animation starts, so animations move only as advance() idles the looper.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated with no parent and then set as the activity's content, so the header's views
        // are attached and clicks on them reach an activity.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.storyly_header_view, null);
        activity.setContentView(layout);
        StorylyHeaderView header = new StorylyHeaderView(layout, new StorylyStyle(Color.MAGENTA, Color.WHITE, Typeface.DEFAULT_BOLD));
        // The header puts the current story's id in place of the {story_id} token, so sharing
        // story 101 gives this template with 101 in its place.
        ShareTemplate.INSTANCE.shareUrl = "https://stories.example/share/{story_id}";
        // Close must be set before the close click, since the header test expects a click with no
        // onClosed to throw IllegalStateException; o.a is the result the callback type requires.
        header.onClosed = () -> {
            System.out.println("closed");
            return o.a;
        };
        header.onTimeCompleted = () -> o.a;
        // The listener is static, so it reaches every header and stays set after this header is
        // gone. It prints the event and the chosen app's package, read from the data under
        // shared_app_bundle.
        StorylyHeaderView.shareListener = (event, data) -> {
            System.out.println(event + ": " + ((u) data).get("shared_app_bundle"));
            return o.a;
        };

        // The group is set before the index: story 101 is shareable, while story 102 has a null
        // share flag.
        header.groupItemProperty.a(header, StorylyHeaderView.delegatedProperties[0], new StorylyGroupItem(
                Arrays.asList(new StorylyItem(101, "Morning news", Boolean.TRUE), new StorylyItem(102, "Weather", null)),
                ItemType.Ad, "file:///android_asset/icon.png", null));
        header.currentIndexProperty.a(header, StorylyHeaderView.delegatedProperties[1], 0);
        System.out.println("shown: " + ((TextView) layout.findViewById(R.id.title_view)).getText());

        // The click starts a chooser activity. Its EXTRA_INTENT carries the send intent, whose
        // text is the filled-in share URL.
        layout.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        System.out.println("share text: " + ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        ((IntentSender) chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)).sendIntent(activity, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName("com.chat.app", "com.chat.app.ShareActivity")), null, null);
        advance(100);

        layout.findViewById(R.id.close_button).performClick();

        // Stops 1500 ms into story 0's 7000 ms run, so pause() records a play time of about 1500.
        advance(1500);
        header.pause();
        PagerItem item = header.getPagerView().pagerItemList.get(0);
        System.out.println("paused at " + item.currentPlayTime + " ms");
        // Starts from half alpha, so the fade-in from resume() is visible. The header test expects
        // the play time to reach at least the paused time plus 500 after 500 ms, and alpha to
        // reach 1 within a second.
        layout.setAlpha(0.5f);
        header.resume();
        advance(500);
        System.out.println("resumed at " + item.objectAnimator.getCurrentPlayTime() + " ms, header alpha " + layout.getAlpha());
    }
}
