/*
 * Binds like r001_adapter, with its list restricted to movie_r005 items.
 */
package com.nortetor.youteshinstore.Adapter;

import android.content.Context;

import com.nortetor.youteshinstore.Model.movie_r005;

import java.util.ArrayList;

public class r005_adapter extends r001_adapter {
    public r005_adapter(Context context, ArrayList<movie_r005> movies) {
        super(context, movies);
    }
}
