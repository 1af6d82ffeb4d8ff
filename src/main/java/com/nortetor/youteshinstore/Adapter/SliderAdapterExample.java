/*
 * The slider drives the calls: after renewItems replaces the list and notifies it, the slider asks
 * getCount for the number of slides, onCreateViewHolder for a view inflated from slide_item, and
 * onBindViewHolder to fill that view for a position. Views may be reused, so each bind sets the
 * text, the image and the tap listener again. The list starts empty, so nothing shows before the
 * first renewItems.
 */
package com.nortetor.youteshinstore.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortetor.youteshinstore.Model.SliderItem;
import com.nortetor.youteshinstore.R;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/** The slide show's slides: each shows its image and name, and a tap opens its ad_url. */
public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {
    private final Context context;
    private List<SliderItem> mSliderItems = new ArrayList<>();

    public SliderAdapterExample(Context context) {
        this.context = context;
    }

    public void renewItems(List<SliderItem> sliderItems) {
        this.mSliderItems = sliderItems;
        // Without this the slider keeps its old count and its already bound views.
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        return new SliderAdapterVH(LayoutInflater.from(context).inflate(R.layout.slide_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        final SliderItem sliderItem = mSliderItems.get(position);
        viewHolder.slide_name.setText(sliderItem.getMovie_name());
        // Picasso loads in the background and fills slide_img once the image arrives, so the view
        // can be empty at first.
        Picasso.with(context).load(sliderItem.getMovie_img()).into(viewHolder.slide_img);
        viewHolder.itemView.setOnClickListener(
                v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sliderItem.getAd_url()))));
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        final ImageView slide_img;
        final TextView slide_name;

        SliderAdapterVH(View itemView) {
            super(itemView);
            slide_img = itemView.findViewById(R.id.slide_img);
            slide_name = itemView.findViewById(R.id.slide_name);
        }
    }
}
