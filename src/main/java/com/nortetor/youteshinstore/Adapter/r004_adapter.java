/*
 * Narrows r001_adapter's constructor to movie_r004 lists; binding is inherited unchanged.
 */
package com.nortetor.youteshinstore.Adapter;

import android.content.Context;

import com.nortetor.youteshinstore.Model.movie_r004;

import java.util.ArrayList;

public class r004_adapter extends r001_adapter {
    public r004_adapter(Context context, ArrayList<movie_r004> movies) {
        super(context, movies);
    }
}
