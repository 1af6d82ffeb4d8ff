package com.nortetor.youteshinstore.Model;

/** A movie of a row: its id, name and poster URL, as decrypted from the API. */
public class movie_r001 {
    private final String id;
    private final String movie_name;
    private final String movie_img;

    public movie_r001(String id, String movie_name, String movie_img) {
        this.id = id;
        this.movie_name = movie_name;
        this.movie_img = movie_img;
    }

    public String getMovie_name() {
        return movie_name;
    }

    public String getMovie_img() {
        return movie_img;
    }
}
