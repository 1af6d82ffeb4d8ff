/*
 * Builds the home screen: a toolbar with a side drawer, a share button, four image tiles that open
 * grid_show, two ad views, an image slider and five horizontal movie rows. onCreate wires the
 * views and starts six POST loads through OurVolley. Each load's string callback parses a JSON
 * array, decrypts every field with Java_AES_Cipher, appends the rows to its list and only then
 * attaches a horizontal RecyclerView and adapter. The slider load and the third category load
 * share the pB003 spinner, and each hides it only once the other has finished. onDestroy releases
 * both ad views.
 */
package com.nortetor.youteshinstore;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.nortetor.youteshinstore.Adapter.SliderAdapterExample;
import com.nortetor.youteshinstore.Adapter.drawerlistviewadapter;
import com.nortetor.youteshinstore.Adapter.r001_adapter;
import com.nortetor.youteshinstore.Adapter.r002_adapter;
import com.nortetor.youteshinstore.Adapter.r003_adapter;
import com.nortetor.youteshinstore.Adapter.r004_adapter;
import com.nortetor.youteshinstore.Adapter.r005_adapter;
import com.nortetor.youteshinstore.MY_LIB.OurVolley;
import com.nortetor.youteshinstore.Model.SliderItem;
import com.nortetor.youteshinstore.Model.movie_r001;
import com.nortetor.youteshinstore.Model.movie_r002;
import com.nortetor.youteshinstore.Model.movie_r003;
import com.nortetor.youteshinstore.Model.movie_r004;
import com.nortetor.youteshinstore.Model.movie_r005;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    Toolbar tbar;
    /**
     * Drawer labels from R.array.site. A label's index in this array is the position the drawer
     * click listener switches on.
     */
    private String[] site;
    private drawerlistviewadapter dla;
    private Button fb_button;
    /**
     * Row data for the five movie rows. Each list is created empty in onCreate just before its
     * loader runs and is filled by that loader's callback. The matching adapter is then given this
     * same list.
     */
    private ArrayList<movie_r001> movie_r001;
    private ArrayList<movie_r002> movie_r002;
    private ArrayList<movie_r003> movie_r003;
    private ArrayList<movie_r004> movie_r004;
    private ArrayList<movie_r005> movie_r005;
    /**
     * Each adapter is built only after its response parses without error. r003_adapter stays null
     * until then, and loaddata_slide reads it to decide whether pB003 may be hidden.
     */
    private r001_adapter r001_adapter;
    private r002_adapter r002_adapter;
    private r003_adapter r003_adapter;
    private r004_adapter r004_adapter;
    private r005_adapter r005_adapter;
    private RecyclerView recyclerview001;
    private RecyclerView recyclerview002;
    private RecyclerView recyclerview003;
    private RecyclerView recyclerview004;
    private RecyclerView recyclerview005;
    private ImageView imageView_001;
    private ImageView imageView_002;
    private ImageView imageView_003;
    private ImageView imageView_004;
    /**
     * Stays null until the slide response has parsed. loaddata_003 checks it to learn whether the
     * slider has finished loading.
     */
    SliderView sliderView;
    /**
     * Slider entries built from the slide response and handed to the slider adapter; the retry
     * path clears it.
     */
    private ArrayList<SliderItem> S_dataItems;
    private SliderAdapterExample adapter;
    /**
     * One spinner per movie row. Each loader shows its spinner when it starts and hides it after a
     * successful parse, except pB003, which is also shared with the slider load.
     */
    private ProgressBar pB001,pB002,pB003,pB004,pB005;
    /**
     * Both ad views are created at the end of onCreate and destroyed in onDestroy.
     */
    private AdView adView;
    private AdView adView_002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AudienceNetworkAds.initialize(this);
        tbar = findViewById(R.id.toolbar);
        setSupportActionBar(tbar);
        // The toolbar was made the action bar on the line above, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // fragment
        slidefragment f = (slidefragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment);
        // The fragment is looked up in the layout set by setContentView, so that call must come
        // first. setUp receives the drawer layout together with the toolbar that was just
        // configured.
        f.setUp(findViewById(R.id.drawerlayout1), tbar);
        //Drawer_Set
        site = getResources().getStringArray(R.array.site);
        dla = new drawerlistviewadapter(this, site);
        ListView drawList = findViewById(R.id.drawerlistview);
        drawList.setAdapter(dla);

        drawList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 shares a plain-text subject and link through a chooser. Positions 1
                // and 2 open an email compose to the same address with different subjects. Any
                // other position does nothing.
                switch (position){
                    case 0:
                        Intent sendI = new Intent(Intent.ACTION_SEND);
                        sendI.setType("text/plain");

                        sendI.putExtra(Intent.EXTRA_SUBJECT, "ForMM စာတန်းထိုး ဇာတ်ကားများ စုစည်းမှု့ Mobile Application ");
                        sendI.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.nortetor.youteshinstore");
                        // The chooser is a system activity, so unlike the email cases no
                        // resolveActivity check comes before it.
                        startActivity(Intent.createChooser(sendI,"Share with"));
                        break;
                    case 1:
                        Intent siteI = new Intent(Intent.ACTION_SENDTO);
                        siteI.setData(Uri.parse("mailto:contact@mail.example")); // only email apps should handle this
                        siteI.putExtra(Intent.EXTRA_SUBJECT, "အဆင်ပြေ/ မပြေ အသိပေးမယ်");
                        // Verify that the intent will resolve to an activity
                        if (siteI.resolveActivity(getPackageManager()) != null) {
                            startActivity(siteI);
                        }
                        break;
                    case 2:
                        Intent conI = new Intent(Intent.ACTION_SENDTO);
                        conI.setData(Uri.parse("mailto:contact@mail.example")); // only email apps should handle this
                        conI.putExtra(Intent.EXTRA_SUBJECT, "ပြောပြစရာ ရှိတယ်.. ဗျ");
                        // Verify that the intent will resolve to an activity
                        if (conI.resolveActivity(getPackageManager()) != null) {
                            startActivity(conI);
                        }
                        break;
                }

            }
        });

        fb_button = findViewById(R.id.fb_button);
        // Shares a fixed subject and page link as plain text through a chooser, the same way
        // drawer position 0 does.
        fb_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendI = new Intent(Intent.ACTION_SEND);
                sendI.setType("text/plain");

                sendI.putExtra(Intent.EXTRA_SUBJECT, "Demo Apps ");
                sendI.putExtra(Intent.EXTRA_TEXT, "https://www.page.example/demoapps");
                startActivity(Intent.createChooser(sendI,"Share with"));
            }
        });

        // These bars are found before any loader runs, because each loader sets its bar visible on
        // its first line. Moving these lookups below the loaddata calls would dereference null.
        pB001 = findViewById(R.id.pB001);
        pB002 = findViewById(R.id.pB002);
        pB003 = findViewById(R.id.pB003);
        pB004 = findViewById(R.id.pB004);
        pB005 = findViewById(R.id.pB005);
        // Each list is created before its loader is called, since the callback appends to it and
        // the retry path clears it.
        S_dataItems = new ArrayList<>();
        loaddata_slide();

        movie_r001 = new ArrayList<>();
        loaddata_001();
        movie_r002 = new ArrayList<>();
        loaddata_002();
        movie_r003 = new ArrayList<>();
        loaddata_003();
        movie_r004 = new ArrayList<>();
        loaddata_004();
        movie_r005 = new ArrayList<>();
        loaddata_005();

        imageView_001 = findViewById(R.id.imageView_001);
        imageView_001.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // grid_show receives the group id as a string, and the four tiles send 1, 3, 8 and
                // 10. item_id is the four-letter text NULL, not a null value, so getString on the
                // receiving side returns that text.
                Bundle bundle = new Bundle();
                bundle.putString("groupid", "1");
                bundle.putString("item_id", "NULL");
                Intent intent = new Intent(MainActivity.this, grid_show.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        // Same launch as the first tile, with group id 3.
        imageView_002 = findViewById(R.id.imageView_002);
        imageView_002.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("groupid", "3");
                bundle.putString("item_id", "NULL");
                Intent intent = new Intent(MainActivity.this, grid_show.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        // Same launch, with group id 8.
        imageView_003 = findViewById(R.id.imageView_003);
        imageView_003.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("groupid", "8");
                bundle.putString("item_id", "NULL");

                Intent intent = new Intent(MainActivity.this, grid_show.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        // Same launch, with group id 10.
        imageView_004 = findViewById(R.id.imageView_004);
        imageView_004.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("groupid", "10");
                bundle.putString("item_id", "NULL");

                Intent intent = new Intent(MainActivity.this, grid_show.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

         /*Ad_View*/
        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


        /*Ad_View_002*/
        // Instantiate an AdView view
        adView_002 = new AdView(this, "YOUR_RECTANGLE_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer_m = findViewById(R.id.m_container_002);

        // Add the ad view to your activity layout
        adContainer_m.addView(adView_002);

        // Request an ad
        adView_002.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Both ad views are released before super.onDestroy. The null checks cover an onCreate
        // that stopped before these views were created.
        if (adView_002 != null) {
            adView_002.destroy();
        }

        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Posts category_series=load and turns the string response into movie_r005 rows. For example,
     * an array of two objects, each with id, movie_name and movie_img, adds two rows and binds
     * recyclerview005. An empty array adds no rows, still hides pB005 and binds an empty row.
     */
    private void loaddata_005() {
        pB005.setVisibility(View.VISIBLE);
        OurVolley volley = new OurVolley(this, Request.Method.POST, "https://api.example/formm6_dataset/get_data_series.php");
        volley.addParams("category_series","load");
        volley.executeRequest(new OurVolley.MBVolleycallBack() {
            @Override
            public void getresponse(String response) {
                try {
                    JSONArray imagejsonArray = new JSONArray(response);
                    // Each object must carry all three fields. getString throws JSONException on a
                    // missing one, which sends control to the catch below.
                    for (int i = 0; i<imagejsonArray.length(); i++){
                        JSONObject jsonObject = imagejsonArray.getJSONObject(i);
                        // All three fields are decrypted with the same key, and the model receives
                        // the id, name and image in that order.
                        String newS_id = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("id"));
                        String newS_movie_name = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_name"));
                        String newS_movie_img = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_img"));

                        movie_r005.add(new movie_r005(newS_id,newS_movie_name,newS_movie_img));
                    }
                    // The spinner is hidden only after the loop completes, so a parse failure
                    // partway through leaves it visible while the request is sent again.
                    pB005.setVisibility(View.GONE);
                    // The view lookup, layout manager and adapter are all made inside the
                    // callback, so until the first successful parse this row has no adapter.
                    // HORIZONTAL with false scrolls sideways in normal order.
                    recyclerview005 = findViewById(R.id.recyclerview005);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    recyclerview005.setLayoutManager(mLayoutManager);
                    r005_adapter = new r005_adapter(MainActivity.this, movie_r005);
                    recyclerview005.setAdapter(r005_adapter);

                } catch (JSONException e){
                    // Same retry as the other loaders. movie_r005 is cleared and the request is
                    // sent again.
                    movie_r005.clear();
                    loaddata_005();
                }
            }

            // Only the string form is handled. When this form is called, the list, spinner and row
            // stay as they are.
            @Override
            public void getresponse(JSONObject response) {

            }
        });
    }


    /**
     * Same flow as loaddata_005, for category 4: it posts category_4=load, fills movie_r004, hides
     * pB004 and binds recyclerview004.
     */
    private void loaddata_004() {
        pB004.setVisibility(View.VISIBLE);
        OurVolley volley = new OurVolley(this, Request.Method.POST, "https://api.example/formm6_dataset/get_data_cat_4.php");
        volley.addParams("category_4","load");
        volley.executeRequest(new OurVolley.MBVolleycallBack() {
            @Override
            public void getresponse(String response) {
                try {
                    JSONArray imagejsonArray = new JSONArray(response);
                    for (int i = 0; i<imagejsonArray.length(); i++){
                        JSONObject jsonObject = imagejsonArray.getJSONObject(i);
                        String newS_id = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("id"));
                        String newS_movie_name = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_name"));
                        String newS_movie_img = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_img"));

                        movie_r004.add(new movie_r004(newS_id,newS_movie_name,newS_movie_img));
                    }
                    pB004.setVisibility(View.GONE);
                    recyclerview004 = findViewById(R.id.recyclerview004);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    recyclerview004.setLayoutManager(mLayoutManager);
                    r004_adapter = new r004_adapter(MainActivity.this, movie_r004);
                    recyclerview004.setAdapter(r004_adapter);

                } catch (JSONException e){
                    // The partial rows are cleared so the repeated request starts from an empty
                    // list.
                    movie_r004.clear();
                    loaddata_004();
                }
            }

            @Override
            public void getresponse(JSONObject response) {

            }
        });
    }

    /**
     * Same flow for category 3, except that pB003 is shared with loaddata_slide. The request posts
     * category_3=load, the same parameter the slide load sends, but to a different endpoint.
     */
    private void loaddata_003() {
        pB003.setVisibility(View.VISIBLE);
        OurVolley volley = new OurVolley(this, Request.Method.POST, "https://api.example/formm6_dataset/get_data_cat_3.php");
        volley.addParams("category_3","load");
        volley.executeRequest(new OurVolley.MBVolleycallBack() {
            @Override
            public void getresponse(String response) {
                try {
                    JSONArray imagejsonArray = new JSONArray(response);
                    for (int i = 0; i<imagejsonArray.length(); i++){
                        JSONObject jsonObject = imagejsonArray.getJSONObject(i);
                        String newS_id = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("id"));
                        String newS_movie_name = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_name"));
                        String newS_movie_img = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_img"));

                        movie_r003.add(new movie_r003(newS_id,newS_movie_name,newS_movie_img));
                    }
                    // If the slide response arrived first, sliderView is already set and the
                    // spinner is hidden here. Otherwise it stays visible, and loaddata_slide hides
                    // it after its own parse because r003_adapter is set a few lines below.
                    if (sliderView != null) pB003.setVisibility(View.GONE);
                    recyclerview003 = findViewById(R.id.recyclerview003);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    recyclerview003.setLayoutManager(mLayoutManager);
                    r003_adapter = new r003_adapter(MainActivity.this, movie_r003);
                    recyclerview003.setAdapter(r003_adapter);

                } catch (JSONException e){
                    // Clearing before the repeated request keeps rows from the failed attempt out
                    // of the list.
                    movie_r003.clear();
                    loaddata_003();
                }
            }

            @Override
            public void getresponse(JSONObject response) {

            }
        });
    }

    /**
     * Same flow for category 2: it posts category_2=load, fills movie_r002, hides pB002 and binds
     * recyclerview002.
     */
    private void loaddata_002() {
        pB002.setVisibility(View.VISIBLE);
        OurVolley volley = new OurVolley(this, Request.Method.POST, "https://api.example/formm6_dataset/get_data_cat_2.php");
        volley.addParams("category_2","load");
        volley.executeRequest(new OurVolley.MBVolleycallBack() {
            @Override
            public void getresponse(String response) {
                try {
                    JSONArray imagejsonArray = new JSONArray(response);
                    for (int i = 0; i<imagejsonArray.length(); i++){
                        JSONObject jsonObject = imagejsonArray.getJSONObject(i);
                        String newS_id = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("id"));
                        String newS_movie_name = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_name"));
                        String newS_movie_img = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_img"));

                        movie_r002.add(new movie_r002(newS_id,newS_movie_name,newS_movie_img));
                    }
                    pB002.setVisibility(View.GONE);
                    recyclerview002 = findViewById(R.id.recyclerview002);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    recyclerview002.setLayoutManager(mLayoutManager);
                    r002_adapter = new r002_adapter(MainActivity.this, movie_r002);
                    recyclerview002.setAdapter(r002_adapter);

                } catch (JSONException e){
                    // Same reset and repeat as the other loaders.
                    movie_r002.clear();
                    loaddata_002();
                }
            }

            @Override
            public void getresponse(JSONObject response) {

            }
        });
    }

    /**
     * Same flow for category 1: it posts category_1=load, fills movie_r001, hides pB001 and binds
     * recyclerview001.
     */
    private void loaddata_001() {
        pB001.setVisibility(View.VISIBLE);
        OurVolley volley = new OurVolley(this, Request.Method.POST, "https://api.example/formm6_dataset/get_data_cat_1.php");
        volley.addParams("category_1","load");
        volley.executeRequest(new OurVolley.MBVolleycallBack() {
            @Override
            public void getresponse(String response) {
                // Any JSONException, including one from a single row or field, lands in the catch
                // and sends the whole category request again. Rows already added to movie_r001 are
                // cleared, so the new response replaces them.
                try {
                    JSONArray imagejsonArray = new JSONArray(response);
                    for (int i = 0; i<imagejsonArray.length(); i++){
                        JSONObject jsonObject = imagejsonArray.getJSONObject(i);
                        String newS_id = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("id"));
                        String newS_movie_name = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_name"));
                        String newS_movie_img = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_img"));

                        movie_r001.add(new movie_r001(newS_id,newS_movie_name,newS_movie_img));
                    }
                    pB001.setVisibility(View.GONE);
                    recyclerview001 = findViewById(R.id.recyclerview001);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    recyclerview001.setLayoutManager(mLayoutManager);
                    r001_adapter = new r001_adapter(MainActivity.this, movie_r001);
                    recyclerview001.setAdapter(r001_adapter);

                } catch (JSONException e){
                    // The partial rows are discarded before the request is sent again.
                    movie_r001.clear();
                    loaddata_001();
                }
            }

            @Override
            public void getresponse(JSONObject response) {

            }
        });
    }


    /**
     * Loads the slider: it posts to the slide endpoint, builds SliderItem entries from the
     * decrypted fields, then sets up and starts the auto-cycling slider.
     */
    private void loaddata_slide() {
        // This bar is also the one loaddata_003 shows and hides, so the two loads share one
        // spinner, hidden once both have loaded.
        pB003.setVisibility(View.VISIBLE);
        OurVolley volley = new OurVolley(this, Request.Method.POST, "https://api.example/formm6_dataset/get_data_slide.php");
        volley.addParams("category_3","load");
        volley.executeRequest(new OurVolley.MBVolleycallBack() {
            @Override
            public void getresponse(String response) {
                try {
                    JSONArray imagejsonArray = new JSONArray(response);
                    for (int i = 0; i<imagejsonArray.length(); i++){
                        JSONObject jsonObject = imagejsonArray.getJSONObject(i);
                        Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("id"));
                        String newS_movie_name = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_name"));
                        String newS_movie_img = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("movie_img"));
                        String newS_ad_url = Java_AES_Cipher.decrypt("YOUR_AES_KEY",jsonObject.getString("ad_url"));

                        // SliderItem takes the ad URL, name and image in that order, unlike the
                        // movie models, whose first argument is the id.
                        S_dataItems.add(new SliderItem(newS_ad_url,newS_movie_name,newS_movie_img));
                    }
                    // Setting sliderView here is what lets loaddata_003 hide the shared spinner if
                    // that load finishes later.
                    sliderView = findViewById(R.id.imageSlider);

                    SliderAdapterExample adapter = new SliderAdapterExample(MainActivity.this);

                    sliderView.setSliderAdapter(adapter);

                    sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                    // The slider cycles back and forth through the items, moving every 4 seconds
                    // as set below, with white and gray indicators for the selected and other
                    // items.
                    sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                    sliderView.setIndicatorSelectedColor(Color.WHITE);
                    sliderView.setIndicatorUnselectedColor(Color.GRAY);
                    sliderView.setScrollTimeInSec(4);
                    sliderView.startAutoCycle();
                    // The items are handed over after the slider is configured and its auto cycle
                    // has started.
                    adapter.renewItems(S_dataItems);
                    // Hides the shared spinner only if the category 3 row has already bound its
                    // adapter. Otherwise loaddata_003 hides it when it finishes.
                    if (r003_adapter != null) pB003.setVisibility(View.GONE);

                } catch (JSONException e){
                    // Clearing prevents entries from the failed parse from being added twice once
                    // the request is repeated.
                    S_dataItems.clear();
                    loaddata_slide();
                }
            }

            @Override
            public void getresponse(JSONObject response) {

            }
        });
    }
}
