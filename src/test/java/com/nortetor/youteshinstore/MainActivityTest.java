/*
 * Each test but the last starts the home screen with Start.home, which waits until the slider and
 * all five rows are filled, then taps views and checks the text shown or the intent started
 * through Start's helpers. The expected names, groupids and ad URL paths follow the data that the
 * API server started by home returns. The last test builds the activity itself so that it can
 * destroy it.
 */
package com.nortetor.youteshinstore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import api.StubApiServer;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Rows recyclerview001 to 005 in order, each listing the names laid out in it, in the form
     * Start.rows prints.
     */
    static final String ROWS = "[[The River Road, Monsoon Letters, Night Market], [Paper Kites, Golden Hour, Tea Shop Stories], "
            + "[Salt and Stone, Second Train, Lantern Festival], [Bamboo Bridge, Last Ferry Home, Quiet Harbour], "
            + "[Riverside Season 1, Hill Station Diaries, City of Bells]]";

    @Test
    public void toolbarIsTheActionBarAndItsHomeButtonOpensAndClosesTheDrawer() throws Exception {
        MainActivity activity = Start.home();
        DrawerLayout drawer = activity.findViewById(R.id.drawerlayout1);
        assertEquals("ForMM Movies", activity.getSupportActionBar().getTitle());
        // The button is found by its content description, which switches from drawer_open to
        // drawer_close once the drawer opens, so the second tap also checks that the toggle
        // followed the drawer.
        Start.tapHomeButton(activity, R.string.drawer_open);
        assertTrue(drawer.isDrawerOpen(activity.findViewById(R.id.fragment)));
        Start.tapHomeButton(activity, R.string.drawer_close);
        assertFalse(drawer.isDrawerVisible(Gravity.START));
    }

    @Test
    public void drawerMenuSharesTheStoreLinkAndDraftsMailWhenAMailAppResolves() throws Exception {
        MainActivity activity = Start.home();
        ListView menu = activity.findViewById(R.id.drawerlistview);
        assertEquals(3, menu.getCount());
        menu.performItemClick(null, 1, 1);
        assertEquals("nothing", Start.started(activity));
        menu.performItemClick(null, 0, 0);
        assertTrue(Start.started(activity).matches("chooser: .*TEXT=https://play.google.com/store/apps/details\\?id=com.nortetor.youteshinstore}]"));
        Start.installMailApp(activity);
        menu.performItemClick(null, 1, 1);
        // started pops the intent, so feedback keeps entry 1's mail while the next call reads
        // entry 2's.
        String feedback = Start.started(activity);
        menu.performItemClick(null, 2, 2);
        assertTrue(feedback.startsWith("android.intent.action.SENDTO mailto:contact@mail.example Bundle[{android.intent.extra.SUBJECT="));
        // Both drafts go to the same address, yet entries 1 and 2 must start different intents.
        assertNotEquals(feedback, Start.started(activity));
    }

    @Test
    public void fbButtonSharesTheDemoAppsPage() throws Exception {
        MainActivity activity = Start.home();
        activity.findViewById(R.id.fb_button).performClick();
        assertTrue(Start.started(activity).matches("chooser: .*TEXT=https://www.page.example/demoapps}]"));
    }

    @Test
    public void slidesShowImageAndNameCycleBackAndForthAndOpenTheirAdUrl() throws Exception {
        MainActivity activity = Start.home();
        String shown = "";
        // The update clause runs after the body, so the reads fall at 0, 4, 8, 12 and 16 seconds
        // from the first slide shown.
        for (int i = 0; i < 5; i++, shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))) {
            shown += Start.text(activity, R.id.slide_name) + "|";
        }
        // The cycle is repeated three times so that any window of five reads fits, whichever slide
        // comes first; for example, starting on Paper Kites gives Paper Kites|Riverside Season
        // 1|Paper Kites|The River Road|Paper Kites|.
        assertTrue(shown, "The River Road|Paper Kites|Riverside Season 1|Paper Kites|".repeat(3).contains(shown));
        String name = Start.text(activity, R.id.slide_name);
        ((ViewGroup) activity.findViewById(R.id.imageSlider)).getChildAt(0).performClick();
        // Maps each slide name to its ad URL's last segment, so the tap is checked for whichever
        // slide shows.
        Map<String, String> adUrls = Map.of("The River Road", "river-road", "Paper Kites", "paper-kites", "Riverside Season 1", "riverside");
        assertEquals("android.intent.action.VIEW https://www.page.example/ads/" + adUrls.get(name) + " null", Start.started(activity));
        // The image loads in the background, so idleUntil runs the looper until it is set.
        Start.idleUntil(activity, () -> ((ImageView) activity.findViewById(R.id.slide_img)).getDrawable() != null);
        assertNotNull(((ImageView) activity.findViewById(R.id.slide_img)).getDrawable());
    }

    @Test
    public void fiveRowsShowTheirDecryptedMoviesWithPostersAndHideTheirProgressBars() throws Exception {
        MainActivity activity = Start.home();
        assertEquals(ROWS, Start.rows(activity));
        for (int bar : new int[] {R.id.pB001, R.id.pB002, R.id.pB003, R.id.pB004, R.id.pB005}) {
            assertEquals(View.GONE, activity.findViewById(bar).getVisibility());
        }
    }

    @Test
    public void anAnswerThatIsNotJsonIsAskedForAgain() throws Exception {
        // The server answers its next six requests with an HTML page that does not parse as JSON;
        // back at 0 with matching rows means each failed request was sent again until it got data.
        StubApiServer.busyPages = 6;
        MainActivity activity = Start.home();
        assertEquals(0, StubApiServer.busyPages);
        assertEquals(ROWS, Start.rows(activity));
    }

    @Test
    public void shortcutsOpenGridShowOnTheirGroupOnly() throws Exception {
        MainActivity activity = Start.home();
        String groups = "";
        Intent intent = null;
        for (int shortcut : new int[] {R.id.imageView_001, R.id.imageView_002, R.id.imageView_003, R.id.imageView_004}) {
            activity.findViewById(shortcut).performClick();
            intent = shadowOf(activity).getNextStartedActivity();
            groups += intent.getComponent().getShortClassName() + intent.getExtras();
        }
        // Joined in click order, so each shortcut's own groupid is checked, with item_id NULL on
        // all.
        assertEquals(".grid_showBundle[{groupid=1, item_id=NULL}].grid_showBundle[{groupid=3, item_id=NULL}]"
                + ".grid_showBundle[{groupid=8, item_id=NULL}].grid_showBundle[{groupid=10, item_id=NULL}]", groups);
        // intent is the last shortcut's, so the grid shows group 10, and NULL asks for all of its
        // items.
        assertEquals("[Paper Kites, Second Train, Quiet Harbour]", Start.grid(intent));
    }

    @Test
    public void bannerAndRectangleAdsArePlacedLoadedAndDestroyedWithTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Layout heights are in pixels, so the dp heights are scaled by density and rounded: 50 dp
        // at density 1.5 gives 75.
        float dp = controller.get().getResources().getDisplayMetrics().density;
        View banner = ((ViewGroup) controller.get().findViewById(R.id.banner_container)).getChildAt(0);
        View rectangle = ((ViewGroup) controller.get().findViewById(R.id.m_container_002)).getChildAt(0);
        assertEquals(Math.round(50 * dp), banner.getLayoutParams().height);
        assertEquals(Math.round(250 * dp), rectangle.getLayoutParams().height);
        assertTrue(banner.getBackground() != null && rectangle.getBackground() != null);
        controller.destroy();
        assertTrue(banner.getBackground() == null && rectangle.getBackground() == null);
    }
}
