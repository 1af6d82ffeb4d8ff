/*
 * Each view is inflated from row_item in onCreateViewHolder and filled in onBindViewHolder with
 * the movie at that position, while getItemCount reads the list's current size. The list parameter
 * accepts any movie_r001 subclass, so the subclasses' typed lists are passed in as they are.
 */
package com.nortetor.youteshinstore.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetor.youteshinstore.Model.movie_r001;
import com.nortetor.youteshinstore.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/** A movie row: each item shows the movie's name and its poster. The other rows and the grid reuse it. */
public class r001_adapter extends RecyclerView.Adapter<r001_adapter.ViewHolder> {
    private final Context context;
    private final ArrayList<? extends movie_r001> movies;

    public r001_adapter(Context context, ArrayList<? extends movie_r001> movies) {
        this.context = context;
        this.movies = movies;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        movie_r001 movie = movies.get(position);
        holder.movie_name.setText(movie.getMovie_name());
        // Picasso loads asynchronously, so movie_img has no drawable until the poster arrives; the
        // tests wait for it before reading rows.
        Picasso.with(context).load(movie.getMovie_img()).into(holder.movie_img);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * Looks up both views once per inflated row, so a bind does no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView movie_name;
        final ImageView movie_img;

        ViewHolder(View itemView) {
            super(itemView);
            movie_name = itemView.findViewById(R.id.movie_name);
            movie_img = itemView.findViewById(R.id.movie_img);
        }
    }
}
