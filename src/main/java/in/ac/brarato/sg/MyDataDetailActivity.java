/*
 * Displays one saved record that is read entirely from the launching Intent. onCreate copies each
 * string extra into its TextView, then Glide loads the photo from a URL formed by appending the
 * SG_IMG extra to Config.GET_IMAGE_BASE. The screen only shows what it was started with; it does
 * not edit or save anything.
 */
package in.ac.brarato.sg;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import in.ac.brarato.sg.utilities.Config;
import in.ac.brarato.sg.utilities.Utilities;

public class MyDataDetailActivity extends AppCompatActivity {

    /**
     * Each label is bound once in onCreate and shows the str field with the matching meaning, for
     * example txt_area_extent shows strArea.
     */
    TextView txt_latitude, txt_longitude,
            txt_accuracy, txt_altitude,txt_area_extent,txt_ownership,txt_cont_name,txt_cont_address;
    /**
     * Raw extras from the Intent; a key the caller did not put comes back null, and
     * TextView.setText shows null as empty text.
     */
    String strLat, strLong, strAccuracy,strAltitude,strArea,strOwnership,strContName,strContAddr,strImg;
    ImageView imgsacredGrove;
    private Utilities utilities;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_detail);
        imgsacredGrove=(ImageView)findViewById(R.id.img_sacred_grove);

        utilities = new Utilities(this);

        // The keys must match exactly the ones the launching screen puts; a mismatched key yields
        // null without any error.
        strLat = getIntent().getStringExtra("SG_LAT");
        strLong = getIntent().getStringExtra("SG_LONG");
        strAccuracy = getIntent().getStringExtra("SG_ACCURACY");
        strArea= getIntent().getStringExtra("SG_AREA");
        strAltitude = getIntent().getStringExtra("SG_ALTITUDE");

        strOwnership= getIntent().getStringExtra("SG_OWNERSHIP");
        strContName= getIntent().getStringExtra("SG_CONT_NAME");
        strContAddr= getIntent().getStringExtra("SG_CONT_ADDR");
        strImg= getIntent().getStringExtra("SG_IMG");

        txt_latitude = (TextView) findViewById(R.id.txt_latitude);
        txt_longitude = (TextView) findViewById(R.id.txt_longitude);
        txt_accuracy = (TextView) findViewById(R.id.txt_accuracy);
        txt_altitude = (TextView) findViewById(R.id.txt_altitude);
        txt_area_extent= (TextView) findViewById(R.id.txt_area_extent);
        txt_ownership = (TextView) findViewById(R.id.txt_ownership);
        txt_cont_name= (TextView) findViewById(R.id.txt_cont_name);
        txt_cont_address = (TextView) findViewById(R.id.txt_cont_address);
         txt_latitude .setText(strLat);
        txt_longitude .setText(strLong);
        txt_accuracy .setText(strAccuracy);
        txt_altitude .setText(strAltitude);
        txt_area_extent .setText(strArea);
        txt_ownership .setText(strOwnership);
        txt_cont_name .setText(strContName);
        txt_cont_address .setText(strContAddr);
        // The base and the image path are joined with no separator, so the stored path must fit
        // directly after the base; a null SG_IMG is appended as the word null.
        String str_img= Config.GET_IMAGE_BASE+strImg;
        System.out.println("image data" +str_img);
        // Bound to this activity, so the load is cancelled when the activity is destroyed.
        Glide.with(this)
                .load(str_img)
                .into(imgsacredGrove);


    }
}
