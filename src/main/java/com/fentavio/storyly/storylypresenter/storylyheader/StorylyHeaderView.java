/*
 * Drives the header shown above a story group. It styles the title and icon, wires the share and
 * close buttons, and holds a group item and a current index whose changes GroupItemProperty and
 * CurrentIndexProperty handle and pass on to a PagerView. Sharing opens a plain-text ACTION_SEND
 * chooser; on API 22 and later, the chosen app is reported back through ShareEventReceiver to the
 * static shareListener as a LinkShared event. The owner must set onClosed, onTimeCompleted and
 * shareListener before the matching event fires. pause and resume freeze and continue the current
 * pager item's animator.
 */
package com.fentavio.storyly.storylypresenter.storylyheader;

import android.animation.ObjectAnimator;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.fentavio.storyly.ResourceIds;
import com.fentavio.storyly.analytics.AnalyticsEvent;
import com.fentavio.storyly.data.ShareTemplate;
import com.fentavio.storyly.data.StorylyGroupItem;
import com.fentavio.storyly.data.StorylyItem;
import com.fentavio.storyly.styling.StorylyStyle;
import com.fentavio.storyly.util.ui.StoryIconView;

import d.o;
import d.t.c.p;
import d.t.d.q;
import d.t.d.t;
import d.t.d.z;
import d.y.g_2;

import e.a.g0.h;
import e.a.g0.u;

import java.util.List;

public final class StorylyHeaderView {
    public final ViewGroup layout;
    public final StorylyStyle style;
    public static final g_2[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Fade started by resume; it is kept so a later resume can cancel it before starting a new
     * one.
     */
    public ViewPropertyAnimator animator;

    /**
     * Called by the close button; if it is still unset on a click, the handler throws.
     */
    public d.t.c.a_2<o> onClosed;
    /**
     * Called when the pager reports its time completed; it must be set before that happens.
     */
    public d.t.c.a_2<o> onTimeCompleted;

    /**
     * Static, so every header shares the one listener, and the last assignment wins.
     * ShareEventReceiver reaches the header side only through this field.
     */
    public static p<? super AnalyticsEvent, ? super u, o> shareListener;

    /**
     * Read through getValue in getIconView, from the initializer given in the constructor.
     */
    public final d.d_2 iconView;
    /**
     * Read through getValue in getPagerView; its initializer wraps the layout's pager_view
     * LinearLayout.
     */
    public final d.d_2 pagerView;

    public final d.v.c_2 groupItemProperty;

    public final d.v.c_2 currentIndexProperty;

    static {
        // References of the delegated properties, indexed as used by the property delegates
        // Index 0 is the group item and index 1 is the current index. The share code and both
        // property classes read these slots by position, so the order must stay.
        t groupItemReference = new t(z.b(StorylyHeaderView.class), "storylyGroupItem",
                "getStorylyGroupItem$storyly_release()Lcom/fentavio/storyly/data/StorylyGroupItem;");
        z.c(groupItemReference);
        t currentIndexReference = new t(z.b(StorylyHeaderView.class), "storylyCurrentIndex",
                "getStorylyCurrentIndex$storyly_release()Ljava/lang/Integer;");
        z.c(currentIndexReference);
        delegatedProperties = new g_2[] {groupItemReference, currentIndexReference};
        Companion = new Companion();
    }

    public final StoryIconView getIconView() {
        return (StoryIconView) this.iconView.getValue();
    }

    public final PagerView getPagerView() {
        return (PagerView) this.pagerView.getValue();
    }

    @Keep
    public static final class ShareEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ComponentName clickedComponent = null;

            if (intent != null) {
                clickedComponent = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            }
            // A null intent or a missing chosen component ends quietly without any event.
            if (clickedComponent != null) {
                p<? super AnalyticsEvent, ? super u, o> listener = shareListener;
                if (listener != null) {
                    listener.b(AnalyticsEvent.LinkShared, h.a(new SharedComponentAction(clickedComponent)));
                } else {
                    d.t.d.p.j("onShared");
                    throw null;
                }
            }
        }
    }

    public static final class Companion {
    }

    /**
     * The lazy holders are assigned before anything reads them. The call to getIconView when the
     * icon is added into the icon_image_view frame builds the icon view during construction, and
     * the icon view fills that frame.
     */
    public StorylyHeaderView(ViewGroup layout, StorylyStyle style) {
        this.layout = layout;
        this.style = style;

        final class PagerViewInitializer extends q implements d.t.c.a_2<PagerView> {
            public PagerViewInitializer() {
                super(0);
            }

            @Override
            public PagerView l() {
                LinearLayout pagerLayout = StorylyHeaderView.this.layout.findViewById(ResourceIds.pager_view);
                d.t.d.p.b(pagerLayout, "layout.pager_view");
                return new PagerView(pagerLayout, StorylyHeaderView.this.style);
            }
        }
        this.pagerView = d.e_2.a(new PagerViewInitializer());

        final class IconViewInitializer extends q implements d.t.c.a_2<StoryIconView> {
            public IconViewInitializer() {
                super(0);
            }

            @Override
            public StoryIconView l() {
                Context context = StorylyHeaderView.this.layout.getContext();
                d.t.d.p.b(context, "layout.context");
                return new StoryIconView(context, null, 0, StorylyHeaderView.this.style, false, 22);
            }
        }
        this.iconView = d.e_2.a(new IconViewInitializer());

        // Both property handlers get this header, so they can reach layout, style and the pager
        // view.
        this.groupItemProperty = new GroupItemProperty(null, null, this);
        this.currentIndexProperty = new CurrentIndexProperty(null, null, this);

        TextView titleView = layout.findViewById(ResourceIds.title_view);
        titleView.setTextColor(style.getTitleTextColor());
        titleView.setTypeface(style.getTitleTypeface());

        ((FrameLayout) layout.findViewById(ResourceIds.icon_image_view)).addView(getIconView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        getIconView().setBorderColor(style.getIconBorderColor());

        layout.findViewById(ResourceIds.share_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                share();
            }
        });
        layout.findViewById(ResourceIds.close_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                d.t.c.a_2<o> callback = onClosed;
                if (callback != null) {
                    callback.l();
                } else {
                    d.t.d.p.j("onClosed");
                    throw null;
                }
            }
        });

        final class TimeCompletedCallback extends q implements d.t.c.a_2<o> {
            public TimeCompletedCallback() {
                super(0);
            }

            @Override
            public o l() {
                d.t.c.a_2<o> callback = onTimeCompleted;
                if (callback != null) {
                    callback.l();
                    return o.a;
                }
                d.t.d.p.j("onTimeCompleted");
                throw null;
            }
        }
        // This call builds the pager view during construction and routes its time-completed signal
        // to onTimeCompleted.
        getPagerView().setOnTimeCompleted(new TimeCompletedCallback());
    }

    /**
     * Does nothing without a current index or when no story sits at that index. The index must lie
     * within the group's items, or get throws.
     */
    public final void share() {
        Context context = layout.getContext();
        Integer currentIndex = (Integer) this.currentIndexProperty.b(this, delegatedProperties[1]);
        if (currentIndex != null) {
            StorylyGroupItem groupItem = (StorylyGroupItem) this.groupItemProperty.b(this, delegatedProperties[0]);
            List<StorylyItem> items = groupItem != null ? groupItem.items : null;
            StorylyItem item = items != null ? items.get(currentIndex) : null;
            if (item != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);

                // The share text is built from ShareTemplate's shareUrl, the "{story_id}"
                // placeholder and the story's id.
                intent.putExtra(Intent.EXTRA_TEXT, d.a0.g_2.p(ShareTemplate.INSTANCE.shareUrl, "{story_id}", String.valueOf(item.id), false, 4, null));
                intent.setType("text/plain");
                // The story id is the request code, so each story gets its own broadcast
                // PendingIntent. FLAG_UPDATE_CURRENT updates an existing one with the same id
                // instead of creating another.
                PendingIntent pi = PendingIntent.getBroadcast(context,
                        item.id,
                        new Intent(context, ShareEventReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
                Intent shareIntent;
                // The createChooser overload taking an IntentSender exists only from API 22. Below
                // that, no chosen-app broadcast arrives and no LinkShared event is sent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    d.t.d.p.b(pi, "pi");
                    shareIntent = Intent.createChooser(intent, null, pi.getIntentSender());
                } else {
                    shareIntent = Intent.createChooser(intent, null);
                }

                b.g.e.a_2.j(context, shareIntent, null);
            }
        }
    }

    /**
     * Without a current index nothing happens. Otherwise the animator's play time is saved before
     * cancel, because resume seeks back to that saved position.
     */
    public final void pause() {
        PagerView pagerView = getPagerView();
        Integer currentIndex = pagerView.getCurrentIndex();
        if (currentIndex != null) {
            PagerItem pagerItem = pagerView.pagerItemList.get(currentIndex);
            ObjectAnimator objectAnimator = pagerItem.objectAnimator;
            pagerItem.currentPlayTime = objectAnimator.getCurrentPlayTime();
            objectAnimator.cancel();
            pagerItem.paused = true;
        }
    }

    /**
     * A paused item calls start with its startTime and is then moved to the saved play time. For
     * example, if it was paused at 1200 ms, it continues from 1200 ms. The saved time is then
     * reset to 0. Items that were not paused are left alone.
     */
    public final void resume() {
        PagerView pagerView = getPagerView();
        Integer currentIndex = pagerView.getCurrentIndex();
        if (currentIndex != null) {
            PagerItem pagerItem = pagerView.pagerItemList.get(currentIndex);
            if (pagerItem.paused) {
                pagerItem.start(pagerItem.startTime);
                ObjectAnimator objectAnimator = pagerItem.objectAnimator;
                d.t.d.p.b(objectAnimator, "objectAnimator");
                objectAnimator.setCurrentPlayTime(pagerItem.currentPlayTime);
                pagerItem.currentPlayTime = 0L;
            }
        }

        // Cancelling any fade still running keeps two alpha animations from competing.
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.cancel();
        }

        // The layout always fades to full opacity over 400 ms, whether or not an item was paused.
        this.animator = layout.animate().alpha(1.0F).setDuration(400).setListener(new ResumeListener(this));
    }
}
