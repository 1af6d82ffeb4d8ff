package com.nortetor.youteshinstore.Model;

/** A slide: its movie's name and image, and the page that a tap opens. */
public class SliderItem extends movie_r001 {
    private final String ad_url;

    public SliderItem(String ad_url, String movie_name, String movie_img) {
        super(null, movie_name, movie_img);
        this.ad_url = ad_url;
    }

    public String getAd_url() {
        return ad_url;
    }
}
