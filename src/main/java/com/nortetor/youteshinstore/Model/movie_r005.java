/*
 * Holds the same fields as movie_r001 and serves as r005_adapter's item type.
 */
package com.nortetor.youteshinstore.Model;

public class movie_r005 extends movie_r001 {
    public movie_r005(String id, String movie_name, String movie_img) {
        super(id, movie_name, movie_img);
    }
}
