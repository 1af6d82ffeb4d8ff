/*
 * A movie_r001 with no additions, giving r004_adapter's list its type.
 */
package com.nortetor.youteshinstore.Model;

public class movie_r004 extends movie_r001 {
    public movie_r004(String id, String movie_name, String movie_img) {
        super(id, movie_name, movie_img);
    }
}
