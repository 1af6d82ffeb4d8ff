/*
 * onCreate reads groupid and item_id from the intent's extras and calls loaddata_grid, which posts
 * both through OurVolley and parses the answer as a JSON array. Each object's id, movie_name and
 * movie_img are decrypted into a movie_r001. The progress bar is then hidden, and the RecyclerView
 * gets a three-column grid with r001_adapter. An answer that does not parse as a JSON array clears
 * the list and sends the request again.
 */
package com.nortetor.youteshinstore;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.nortetor.youteshinstore.Adapter.r001_adapter;
import com.nortetor.youteshinstore.MY_LIB.OurVolley;
import com.nortetor.youteshinstore.Model.movie_r001;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The movies of one group (extras groupid, item_id) in a grid. */
public class grid_show extends AppCompatActivity {
    private ArrayList<movie_r001> movie_grid;
    private ProgressBar pB_grid;
    private String groupid;
    private String item_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_show);
        // Both extras must be on the starting intent; with no extras at all, bundle is null and
        // the next line throws.
        Bundle bundle = getIntent().getExtras();
        groupid = bundle.getString("groupid");
        item_id = bundle.getString("item_id");
        pB_grid = findViewById(R.id.pB_grid);
        movie_grid = new ArrayList<>();
        loaddata_grid();
    }

    private void loaddata_grid() {
        pB_grid.setVisibility(View.VISIBLE);
        OurVolley volley = new OurVolley(this, Request.Method.POST, "https://api.example/formm6_dataset/get_data_grid.php");
        volley.addParams("groupid", groupid);
        volley.addParams("item_id", item_id);
        volley.executeRequest(new OurVolley.MBVolleycallBack() {
            @Override
            public void getresponse(String response) {
                try {
                    JSONArray imagejsonArray = new JSONArray(response);
                    for (int i = 0; i<imagejsonArray.length(); i++){
                        JSONObject jsonObject = imagejsonArray.getJSONObject(i);
                        // decrypt returns null for a malformed field, so such an item is still
                        // added, with null in place of its text.
                        String newS_id = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("id"));
                        String newS_movie_name = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_name"));
                        String newS_movie_img = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_img"));

                        movie_grid.add(new movie_r001(newS_id,newS_movie_name,newS_movie_img));
                    }
                    pB_grid.setVisibility(View.GONE);
                    RecyclerView recyclerview_grid = findViewById(R.id.recyclerview_grid);
                    recyclerview_grid.setLayoutManager(new GridLayoutManager(grid_show.this, 3));
                    recyclerview_grid.setAdapter(new r001_adapter(grid_show.this, movie_grid));

                } catch (JSONException e){
                    // Clearing first keeps items added before the parse failure from appearing
                    // twice after the retry; retries go on for as long as answers fail to parse.
                    movie_grid.clear();
                    loaddata_grid();
                }
            }

            @Override
            public void getresponse(JSONObject response) {

            }
        });
    }
}
