/*
 * Adds nothing to r001_adapter but a constructor typed to movie_r002 lists.
 */
package com.nortetor.youteshinstore.Adapter;

import android.content.Context;

import com.nortetor.youteshinstore.Model.movie_r002;

import java.util.ArrayList;

public class r002_adapter extends r001_adapter {
    public r002_adapter(Context context, ArrayList<movie_r002> movies) {
        super(context, movies);
    }
}
