/*
 * Shows four quadrat cards for one sacred grove and opens a counting screen for the tapped
 * quadrat. onCreate reads the launching intent once into fields, picks tree or shrub mode from the
 * two item ids and labels the cards to match. onClick then reads those same fields to build the
 * next intent. The mode decides which activity opens, and the card decides which quadrat number is
 * sent on. The grove id and network mode pass through unchanged, and a temporary grove id is added
 * only in offline mode.
 */
package in.ac.brarato.sg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public class CharacteristicsActivity extends Activity implements View.OnClickListener {
    TextView txtQudrat1, txtQudrat2, txtQudrat3, txtQudrat4, txtHead;
    CardView mllQudrat1, mllQudrat2, mllQudrat3, mllQudrat4;
    /**
     * These are the quadrat tags sent as the QUADRAT extra. Card k always sends the tag for k, so
     * the third card sends "Qudrat_3" in either mode.
     */
    String strQudrat1 = "Qudrat_1";
    String strQudrat2 = "Qudrat_2";
    String strQudrat3 = "Qudrat_3";
    String strQudrat4 = "Qudrat_4";
    /**
     * mStrTempId starts as "0" and is replaced only in OFFLINE mode. In any other mode it is never
     * put on an intent, so the default never leaves this screen.
     */
    String strTree,strShrubs,mStrSacredGroveId, mStrItemId1, mStrItemId2, mStrNetworkMode,mStrTempId="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.quadrat_lay);
        txtQudrat1 = (TextView) findViewById(R.id.txtQudrat1);
        txtQudrat2 = (TextView) findViewById(R.id.txtQudrat2);
        txtQudrat3 = (TextView) findViewById(R.id.txtQudrat3);
        txtQudrat4 = (TextView) findViewById(R.id.txtQudrat4);
        txtHead = (TextView) findViewById(R.id.head_txt);
        mStrItemId1 = getIntent().getStringExtra("ITEM_ID1");
        mStrItemId2 = getIntent().getStringExtra("ITEM_ID2");
        mStrSacredGroveId= getIntent().getStringExtra("SG_ID");
        strTree=getIntent().getStringExtra("ITEM_TREE");
        strShrubs=getIntent().getStringExtra("ITEM_SHRUB");
        mStrNetworkMode= getIntent().getStringExtra("MODE");
        // The caller must pass MODE, because it is compared here and in every onClick branch with
        // no null check. Only the exact string "OFFLINE" causes the temporary grove id to be read.
        if (mStrNetworkMode.equals("OFFLINE")){
            mStrTempId=getIntent().getStringExtra("TEMP_SG_ID");
        }
        System.out.println("SG_ID"+mStrSacredGroveId);
        // A missing item id becomes an empty string so the equals calls here and in onClick can
        // run. An empty id matches neither mode.
        if (mStrItemId1 == null) {
            mStrItemId1 = "";
        }
        if (mStrItemId2 == null) {
            mStrItemId2 = "";
        }
        // Tree mode is tested first, so ITEM_ID1 "1" together with ITEM_ID2 "2" gives tree mode.
        // If neither id matches, the labels keep their layout text and every card tap does
        // nothing.
        if (mStrItemId1.equals("1")) {
            txtQudrat1.setText("Quadrat-1(20 X 10m)");
            txtQudrat2.setText("Quadrat-2(20 X 10m)");
            txtQudrat3.setText("Quadrat-3(20 X 10m)");
            txtQudrat4.setText("Quadrat-4(20 X 10m)");
            txtHead.setText("Quantitative characteristics of trees");
        } else if (mStrItemId2.equals("2")) {
            txtQudrat1.setText("Quadrat-1(2 X 2 m)");
            txtQudrat2.setText("Quadrat-2(2 X 2 m)");
            txtQudrat3.setText("Quadrat-3(2 X 2 m)");
            txtQudrat4.setText("Quadrat-4(2 X 2 m)");
            txtHead.setText("Quantitative characteristics of Shrubs, Lianas, Climbers and Herbs");
        }

        mllQudrat1 = (CardView) findViewById(R.id.ll_quadrat1);
        mllQudrat2 = (CardView) findViewById(R.id.ll_quadrat2);
        mllQudrat3 = (CardView) findViewById(R.id.ll_quadrat3);
        mllQudrat4 = (CardView) findViewById(R.id.ll_quadrat4);
        // All four cards share this activity as their listener, and onClick tells them apart by
        // view id.
        mllQudrat1.setOnClickListener(this);
        mllQudrat2.setOnClickListener(this);
        mllQudrat3.setOnClickListener(this);
        mllQudrat4.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each case follows one pattern. Tree mode opens TreeQuadratCountActivity, shrub mode
        // opens ShrubsQuadratCountActivity, and with neither mode nothing starts. The ITEM_ID1
        // extra sent on carries the quadrat number, not the mode id received here. For example,
        // the second card in shrub mode sends ITEM_ID1 "2" and QUADRAT "Qudrat_2".
        switch (view.getId()) {
            case R.id.ll_quadrat1:
                if (mStrItemId1.equals("1")) {
                    intent = new Intent(CharacteristicsActivity.this, TreeQuadratCountActivity.class);
                    intent.putExtra("QUADRAT", strQudrat1);
                    intent.putExtra("ITEM_ID1", "1");
                    // TEMP_SG_ID is added only when offline, matching the way onCreate reads it.
                    if (mStrNetworkMode.equals("OFFLINE")){
                        intent.putExtra("TEMP_SG_ID",mStrTempId);
                    }
                    intent.putExtra("MODE",mStrNetworkMode);
                    intent.putExtra("SG_ID",mStrSacredGroveId);
                    startActivity(intent);
                } else if (mStrItemId2.equals("2")) {
                    intent = new Intent(CharacteristicsActivity.this, ShrubsQuadratCountActivity.class);
                    intent.putExtra("ITEM_ID1", "1");
                    intent.putExtra("QUADRAT", strQudrat1);
                    if (mStrNetworkMode.equals("OFFLINE")){
                        intent.putExtra("TEMP_SG_ID",mStrTempId);
                    }
                    intent.putExtra("MODE",mStrNetworkMode);
                    intent.putExtra("SG_ID",mStrSacredGroveId);
                    startActivity(intent);
                }
                break;
            // The second card follows the first card's pattern with quadrat number "2".
            case R.id.ll_quadrat2:
                if (mStrItemId1.equals("1")) {
                    intent = new Intent(CharacteristicsActivity.this, TreeQuadratCountActivity.class);
                    intent.putExtra("ITEM_ID1", "2");
                    intent.putExtra("QUADRAT", strQudrat2);
                    if (mStrNetworkMode.equals("OFFLINE")){
                        intent.putExtra("TEMP_SG_ID",mStrTempId);
                    }
                    intent.putExtra("MODE",mStrNetworkMode);
                    intent.putExtra("SG_ID",mStrSacredGroveId);
                    startActivity(intent);
                } else if (mStrItemId2.equals("2")) {
                    intent = new Intent(CharacteristicsActivity.this, ShrubsQuadratCountActivity.class);
                    intent.putExtra("ITEM_ID1", "2");
                    intent.putExtra("QUADRAT", strQudrat2);
                    if (mStrNetworkMode.equals("OFFLINE")){
                        intent.putExtra("TEMP_SG_ID",mStrTempId);
                    }
                    intent.putExtra("MODE",mStrNetworkMode);
                    intent.putExtra("SG_ID",mStrSacredGroveId);
                    startActivity(intent);
                }
                break;
            // The third card sends quadrat number "3" and tag Qudrat_3.
            case R.id.ll_quadrat3:
                if (mStrItemId1.equals("1")) {
                    intent = new Intent(CharacteristicsActivity.this, TreeQuadratCountActivity.class);
                    intent.putExtra("ITEM_ID1", "3");
                    intent.putExtra("QUADRAT", strQudrat3);
                    if (mStrNetworkMode.equals("OFFLINE")){
                        intent.putExtra("TEMP_SG_ID",mStrTempId);
                    }
                    intent.putExtra("MODE",mStrNetworkMode);
                    intent.putExtra("SG_ID",mStrSacredGroveId);
                    startActivity(intent);
                } else if (mStrItemId2.equals("2")) {
                    intent = new Intent(CharacteristicsActivity.this, ShrubsQuadratCountActivity.class);
                    intent.putExtra("ITEM_ID1", "3");
                    intent.putExtra("QUADRAT", strQudrat3);
                    if (mStrNetworkMode.equals("OFFLINE")){
                        intent.putExtra("TEMP_SG_ID",mStrTempId);
                    }
                    intent.putExtra("MODE",mStrNetworkMode);
                    intent.putExtra("SG_ID",mStrSacredGroveId);
                    startActivity(intent);
                }
                break;
            // The fourth card sends quadrat number "4" and tag Qudrat_4.
            case R.id.ll_quadrat4:
                if (mStrItemId1.equals("1")) {
                    intent = new Intent(CharacteristicsActivity.this, TreeQuadratCountActivity.class);
                    intent.putExtra("ITEM_ID1", "4");
                    intent.putExtra("QUADRAT", strQudrat4);
                    if (mStrNetworkMode.equals("OFFLINE")){
                        intent.putExtra("TEMP_SG_ID",mStrTempId);
                    }
                    intent.putExtra("MODE",mStrNetworkMode);
                    intent.putExtra("SG_ID",mStrSacredGroveId);
                    startActivity(intent);
                } else if (mStrItemId2.equals("2")) {
                    intent = new Intent(CharacteristicsActivity.this, ShrubsQuadratCountActivity.class);
                    intent.putExtra("ITEM_ID1", "4");
                    intent.putExtra("QUADRAT", strQudrat4);
                    if (mStrNetworkMode.equals("OFFLINE")){
                        intent.putExtra("TEMP_SG_ID",mStrTempId);
                    }
                    intent.putExtra("MODE",mStrNetworkMode);
                    intent.putExtra("SG_ID",mStrSacredGroveId);
                    startActivity(intent);
                }
                break;
        }
    }
}
