/*
 * Inflates fragment_slide as the drawer's view; setUp builds its toggle on getActivity(), so the
 * fragment must be attached when it runs.
 */
package com.nortetor.youteshinstore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

/** The drawer's content (the menu list and fb_button), tied to the toolbar's home button by setUp. */
public class slidefragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slide, container, false);
    }

    public void setUp(DrawerLayout drawerLayout, Toolbar toolbar) {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // As a drawer listener the toggle follows the drawer's moves; syncState matches the
        // toolbar button to the drawer's current state, with drawer_open or drawer_close as its
        // content description.
        toggle.syncState();
    }
}
