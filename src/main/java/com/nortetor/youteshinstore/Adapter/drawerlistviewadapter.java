package com.nortetor.youteshinstore.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/** Shows the entries of R.array.site in the drawer's ListView, one line each. */
public class drawerlistviewadapter extends ArrayAdapter<String> {
    public drawerlistviewadapter(Context context, String[] site) {
        super(context, android.R.layout.simple_list_item_1, site);
    }
}
