/*
 * Screens fill from the network and Picasso in the background, so every reader here runs after
 * idleUntil has let the looper and real time pass. home starts the server and the home screen,
 * text, rows and grid turn what shows into strings, tapHomeButton and installMailApp act, and
 * started reports the intent that a tap started. start chains all of them and prints each result.
 */
package com.nortetor.youteshinstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import api.StubApiServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on its host here, Robolectric: MainActivity against the API stand-in in stubs/; taps
 * what a user would and prints what shows and starts. Kept out of the plain test run; the tests use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Starting the server again does nothing once it runs; the wait ends when a slide name exists
     * and no row is empty or missing a poster, or after ten seconds.
     */
    static MainActivity home() throws Exception {
        StubApiServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(activity, () -> text(activity, R.id.slide_name) != null && shown(rows(activity)));
        return activity;
    }

    /** Runs the main looper and its clock, drawing frames as a screen would, until done or ten seconds on. */
    static void idleUntil(Activity activity, BooleanSupplier done) throws InterruptedException {
        // Drawing the decor view into this canvas each round runs the views' draw passes, as
        // frames on a screen would.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // 200 rounds of 50 ms of looper time make the ten seconds; done is checked before each
        // round, so a condition already met returns at once.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Real time lets network and image threads finish and post to the main looper, which
            // idleFor alone does not wait for.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    static String text(Activity activity, int id) {
        TextView text = activity.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /** The names in a row or grid, each marked when its poster is missing. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            names.add(((TextView) item.findViewById(R.id.movie_name)).getText()
                    + (((ImageView) item.findViewById(R.id.movie_img)).getDrawable() == null ? " (no poster)" : ""));
        }
        return names;
    }

    /** Whether no row or grid in these names is empty and every poster is shown. */
    static boolean shown(String names) {
        // Matches the printed form: "[]" is an empty list and "poster" catches the " (no poster)"
        // mark, so "[[A, B (no poster)]]" gives false.
        return !names.matches(".*(\\[]|poster).*");
    }

    static String rows(MainActivity activity) {
        List<List<String>> rows = new ArrayList<>();
        for (int row : new int[] {R.id.recyclerview001, R.id.recyclerview002, R.id.recyclerview003, R.id.recyclerview004, R.id.recyclerview005}) {
            rows.add(names(activity.findViewById(row)));
        }
        return rows.toString();
    }

    /**
     * The intent must carry groupid and item_id; the wait lasts until the grid has items and every
     * poster.
     */
    static String grid(Intent intent) throws InterruptedException {
        grid_show grid = Robolectric.buildActivity(grid_show.class, intent).setup().get();
        idleUntil(grid, () -> shown(names(grid.findViewById(R.id.recyclerview_grid)).toString()));
        return names(grid.findViewById(R.id.recyclerview_grid)).toString();
    }

    /** Taps the toolbar's home button, found by its label, and lets the drawer move. */
    static void tapHomeButton(MainActivity activity, int label) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        // The drawer toggle's button is found by its content description, the label of the action
        // it will perform.
        activity.findViewById(R.id.toolbar).findViewsWithText(found, activity.getString(label), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // While the other label is shown, found is empty and get(0) throws, for example when
        // asking for drawer_close while the drawer is shut.
        found.get(0).performClick();
        // A condition that is never met makes this a full ten-second idle, letting the drawer
        // finish moving.
        idleUntil(activity, () -> false);
    }

    static void installMailApp(MainActivity activity) throws Exception {
        ComponentName mail = new ComponentName("mail.example", "mail.example.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addDataScheme("mailto");
        // Implicit intents match only filters that list CATEGORY_DEFAULT, so without it the mail
        // app would not resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, filter);
    }

    /**
     * Pops the next started intent: a chooser prints as "chooser: " with its inner intent's
     * extras, any other intent as action, data and extras, and none as "nothing".
     */
    static String started(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Intent shared = intent == null ? null : intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent == null ? "nothing" : shared != null ? "chooser: " + shared.getExtras()
                : intent.getAction() + " " + intent.getDataString() + " " + intent.getExtras();
    }

    /**
     * Asserts nothing; each step's result goes to standard output.
     */
    @Test
    public void start() throws Exception {
        MainActivity activity = home();
        installMailApp(activity);
        tapHomeButton(activity, R.string.drawer_open);
        System.out.println("Toolbar \"" + activity.getSupportActionBar().getTitle() + "\", home button: drawer open "
                + ((DrawerLayout) activity.findViewById(R.id.drawerlayout1)).isDrawerOpen(Gravity.START));
        ListView menu = activity.findViewById(R.id.drawerlistview);
        for (int i = 0; i < menu.getCount(); i++) {
            menu.performItemClick(null, i, i);
            System.out.println("Drawer \"" + menu.getItemAtPosition(i) + "\": " + started(activity));
        }
        activity.findViewById(R.id.fb_button).performClick();
        System.out.println("fb_button: " + started(activity) + "\nRows: " + rows(activity));
        // Each pass taps the showing slide, then moves the clock four seconds.
        for (int i = 0; i < 4; i++, shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))) {
            ((ViewGroup) activity.findViewById(R.id.imageSlider)).getChildAt(0).performClick();
            System.out.println("Slide \"" + text(activity, R.id.slide_name) + "\": " + started(activity));
        }
        for (int shortcut : new int[] {R.id.imageView_001, R.id.imageView_002, R.id.imageView_003, R.id.imageView_004}) {
            activity.findViewById(shortcut).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            System.out.println("Shortcut, groupid " + intent.getStringExtra("groupid") + ": " + grid(intent));
        }
        for (int id : new int[] {R.id.banner_container, R.id.m_container_002}) {
            System.out.println("Ad: " + ((ViewGroup) activity.findViewById(id)).getChildAt(0).getLayoutParams().height + "px tall");
        }
    }
}
