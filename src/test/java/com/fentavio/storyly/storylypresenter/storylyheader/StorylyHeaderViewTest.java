/*
 * Tests StorylyHeaderView in a Robolectric activity by writing its two delegated properties, the
 * group first and then the current index. They check the views shown for a story, sharing and the
 * report of the chosen app, close handling, completion when a story runs out, and resume after
 * pause. Time moves only through advance(), and the static share listener is cleared after each
 * test because it outlives the header.
 */
package com.fentavio.storyly.storylypresenter.storylyheader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.fentavio.storyly.R;
import com.fentavio.storyly.analytics.AnalyticsEvent;
import com.fentavio.storyly.data.ItemType;
import com.fentavio.storyly.data.ShareTemplate;
import com.fentavio.storyly.data.StorylyGroupItem;
import com.fentavio.storyly.data.StorylyItem;
import com.fentavio.storyly.styling.StorylyStyle;

import d.o;
import e.a.g0.u;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class StorylyHeaderViewTest {
    private Activity activity;
    private ViewGroup layout;
    private StorylyHeaderView header;
    /**
     * completed counts onTimeCompleted calls and closed counts onClosed calls; each test starts
     * them at 0.
     */
    private int completed;
    private int closed;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.storyly_header_view, null);
        activity.setContentView(layout);
        // The red border colour is what the first test expects to find in the icon's drawn circle.
        header = new StorylyHeaderView(layout, new StorylyStyle(Color.RED, Color.WHITE, Typeface.DEFAULT_BOLD));
        header.onTimeCompleted = () -> {
            completed++;
            return o.a;
        };
    }

    @After
    public void tearDown() {
        StorylyHeaderView.shareListener = null;
    }

    /**
     * Sets the group before the index. The first story, id 11, takes the given share flag, while
     * the second, id 12, is always shareable; a null index leaves no current story.
     */
    private void show(ItemType type, Boolean shareable, Integer index) {
        header.groupItemProperty.a(header, StorylyHeaderView.delegatedProperties[0], new StorylyGroupItem(
                Arrays.asList(new StorylyItem(11, "First", shareable), new StorylyItem(12, "Second", Boolean.TRUE)),
                type, "file:///icon.png", "file:///placeholder.png"));
        header.currentIndexProperty.a(header, StorylyHeaderView.delegatedProperties[1], index);
    }

    private View view(int id) {
        return layout.findViewById(id);
    }

    private String title() {
        return ((TextView) view(R.id.title_view)).getText().toString();
    }

    /** Runs the main looper frame by frame, so that animations advance part-way. */
    private static void advance(long millis) {
        for (long time = 0; time < millis; time += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void showsTheGroupAndTheCurrentStory() {
        show(ItemType.Ad, Boolean.TRUE, 0);
        assertEquals("First", title());
        // Two stories give two pager segments. The icon's tag being a Glide Request shows that an
        // image load was started for it.
        assertEquals(2, ((ViewGroup) view(R.id.pager_view)).getChildCount());
        assertEquals(View.VISIBLE, view(R.id.sponsored_text).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.share_button).getVisibility());
        assertTrue(header.getIconView().getTag() instanceof Request);
        Canvas canvas = new Canvas();
        header.getIconView().draw(canvas);
        assertEquals(Color.RED, shadowOf(canvas).getDrawnCircle(0).paint.getColor());

        // Changing only the index updates the title to the second story's.
        header.currentIndexProperty.a(header, StorylyHeaderView.delegatedProperties[1], 1);
        assertEquals("Second", title());

        // A Default group whose current story has a null share flag hides both the sponsored label
        // and the share button, so null counts as not shareable here.
        show(ItemType.Default, null, 0);
        assertEquals(View.GONE, view(R.id.sponsored_text).getVisibility());
        assertEquals(View.GONE, view(R.id.share_button).getVisibility());
    }

    @Test
    public void sharesTheCurrentStoryAndReportsTheChosenApp() throws Exception {
        ShareTemplate.INSTANCE.shareUrl = "https://share.test/s/{story_id}";
        List<Object> reported = new ArrayList<>();
        StorylyHeaderView.shareListener = (event, data) -> {
            reported.add(event);
            reported.add(((u) data).get("shared_app_bundle"));
            return o.a;
        };
        // With a null index there is no story to share, and the click starts no activity.
        show(ItemType.Default, Boolean.TRUE, null);
        view(R.id.share_button).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Index 0 makes story 11 current, so the shared text is the template with 11 in place of
        // the token.
        header.currentIndexProperty.a(header, StorylyHeaderView.delegatedProperties[1], 0);
        view(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://share.test/s/11", send.getStringExtra(Intent.EXTRA_TEXT));

        // The system reports the chosen app through the chooser's sender, to the declared receiver.
        IntentSender sender = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        sender.sendIntent(activity, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName("com.chat.app", "com.chat.app.Share")), null, null);
        // Lets the broadcast sent through the sender reach the receiver on the main looper before
        // the report is checked.
        advance(100);
        assertEquals(Arrays.asList(AnalyticsEvent.LinkShared, "com.chat.app"), reported);

        // A broadcast with no chosen component reports nothing, so the list still holds just its
        // two entries.
        new StorylyHeaderView.ShareEventReceiver().onReceive(activity, new Intent());
        assertEquals(2, reported.size());
    }

    @Test
    public void closeCallsOnClosedAndThrowsWhenItIsUnset() {
        // With onClosed never set, the click throws IllegalStateException; once it is set, one
        // click calls it exactly once.
        assertThrows(IllegalStateException.class, () -> view(R.id.close_button).performClick());
        header.onClosed = () -> {
            closed++;
            return o.a;
        };
        view(R.id.close_button).performClick();
        assertEquals(1, closed);
    }

    @Test
    public void aStoryThatRunsOutCompletesOnceAndAPausedOneDoesNot() {
        show(ItemType.Default, Boolean.TRUE, 0);
        // The story is paused straight away, so 7500 ms pass with no completion.
        header.pause();
        advance(PagerItem.STORY_DURATION + 500);
        assertEquals(0, completed);

        // Moving to index 1 cancels segment 0, and a cancelled run does not complete. Segment 1
        // then runs its 7000 ms from 0, so 7500 ms bring exactly one completion.
        header.currentIndexProperty.a(header, StorylyHeaderView.delegatedProperties[1], 1);
        advance(PagerItem.STORY_DURATION + 500);
        assertEquals(1, completed);
    }

    @Test
    public void resumeGoesOnFromThePausedPositionAndFadesTheHeaderIn() {
        show(ItemType.Default, Boolean.TRUE, 0);
        // Two seconds into the 7000 ms run, pause() stores the play time. The check allows it to
        // be as low as 1500 to leave slack for frame timing, and the animator must have stopped.
        advance(2000);
        header.pause();
        PagerItem item = header.getPagerView().pagerItemList.get(0);
        long saved = item.currentPlayTime;
        assertTrue(item.paused && saved >= 1500 && !item.objectAnimator.isRunning());

        // At 200 ms the fade is part-way. By 1000 ms alpha is 1, and the header's animator has
        // been cleared when the fade ended.
        layout.setAlpha(0f);
        header.resume();
        advance(200);
        assertTrue(layout.getAlpha() > 0f && layout.getAlpha() < 1f);
        advance(800);
        assertEquals(1f, layout.getAlpha(), 0f);
        assertNull(header.animator);
        long playTime = item.objectAnimator.getCurrentPlayTime();
        // The story went on from the saved position rather than from 0, so the play time is at
        // least the saved time plus 500.
        assertTrue(playTime >= saved + 500);

        // An item that is not paused goes on as it is.
        header.resume();
        assertTrue(item.objectAnimator.getCurrentPlayTime() >= playTime);
    }
}
