/*
 * Same as r001_adapter, except that it takes only movie_r003 lists.
 */
package com.nortetor.youteshinstore.Adapter;

import android.content.Context;

import com.nortetor.youteshinstore.Model.movie_r003;

import java.util.ArrayList;

public class r003_adapter extends r001_adapter {
    public r003_adapter(Context context, ArrayList<movie_r003> movies) {
        super(context, movies);
    }
}
