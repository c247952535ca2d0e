/*
 * Offers three counting options for the record named by SG_ID and forwards the identifiers it was
 * started with to the chosen screen. onCreate reads SG_ID and MODE, plus TEMP_SG_ID when MODE is
 * OFFLINE. It wires two expansion panels so that only one stays open, and makes this activity the
 * click listener for the three option rows. onClick builds the Intent for the tapped row, adding
 * fixed extras that tell the target which plant group and count type apply.
 */
package in.ac.brarato.sg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;

/**
 * Menu for choosing tree whole count, tree quadrat count or shrub quadrat count
 */
public class QuantitativeCharacteristicsMenuActivity extends Activity  implements View.OnClickListener {
    LinearLayout mllTreeWholeCount,mllTreeQudratCount,mllShrubQudratCount;
    /**
     * Fixed extra values. The tree options send ITEM_ID1 "1" with ITEM_TREE, and the shrub option
     * sends ITEM_ID2 "2" with ITEM_SHRUB, so the target receives a different key pair for each
     * group.
     */
    String itemId1="1",itemId2="2",strTree="Tree",strShrubs="Shrubs",strWholeCount="whole_count";
    /**
     * mStrTempId starts as "0", is replaced only in offline mode, and is forwarded only in that
     * mode.
     */
    String mStrNetworkMode,mStrSacredGroveId,mStrTempId="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.character_activty);


        mStrSacredGroveId= getIntent().getStringExtra("SG_ID");

        // MODE is required: if the extra is missing, equals is called on null and throws
        // NullPointerException here and in onClick.
        mStrNetworkMode= getIntent().getStringExtra("MODE");
        if(mStrNetworkMode.equals("OFFLINE")) {

            // This can still be null if the offline caller omitted TEMP_SG_ID.
            mStrTempId = getIntent().getStringExtra("TEMP_SG_ID");
        }

        System.out.println("SG_ID"+mStrSacredGroveId);
        mllTreeWholeCount= (LinearLayout) findViewById(R.id.ll_tree_wholecount);

        mllTreeQudratCount= (LinearLayout) findViewById(R.id.ll_tree_quadratcount);

        mllShrubQudratCount= (LinearLayout) findViewById(R.id.ll_shrub_quadratcount);

        final ExpansionHeader expansionHeader1 = (ExpansionHeader) findViewById(R.id.expansion_header1);
        final ExpansionHeader expansionHeader2 = (ExpansionHeader) findViewById(R.id.expansion_header2);


        final ExpansionLayout expansionLayout1 = (ExpansionLayout) findViewById(R.id.expansionLayout1);
        final ExpansionLayout expansionLayout2 = (ExpansionLayout) findViewById(R.id.expansionLayout2);

        // Each header toggles its own layout; openOnlyOne below then closes the other panel.
        expansionHeader1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expansionLayout1.toggle(true);
            }
        });
        expansionHeader2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expansionLayout2.toggle(true);
            }
        });

        final ExpansionLayoutCollection expansionLayoutCollection = new ExpansionLayoutCollection();
        expansionLayoutCollection.add(expansionLayout1);
        expansionLayoutCollection.add(expansionLayout2);
        // Opening one panel closes the other, so at most one of the two is expanded.
        expansionLayoutCollection.openOnlyOne(true);

        // All three rows share onClick, which tells them apart by view id.
        mllTreeWholeCount.setOnClickListener(this);
        mllTreeQudratCount.setOnClickListener(this);
        mllShrubQudratCount.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // An id outside the three cases starts nothing.
        switch (view.getId()) {

            // Only whole count goes to TreeWholeCountActivity and adds ITEM_WHOLE_COUNT; both
            // quadrat options go to CharacteristicsActivity and differ only in their item extras.
            case R.id.ll_tree_wholecount:
                intent=new Intent(this,TreeWholeCountActivity.class);
                intent.putExtra("ITEM_ID1", itemId1);
                intent.putExtra("ITEM_TREE", strTree);
                intent.putExtra("ITEM_WHOLE_COUNT", strWholeCount);
                // In online mode the target receives only SG_ID and MODE; TEMP_SG_ID is added only
                // offline.
                if(mStrNetworkMode.equals("OFFLINE")) {
                    intent.putExtra("TEMP_SG_ID", mStrTempId);
                }
                intent.putExtra("MODE", mStrNetworkMode);
                intent.putExtra("SG_ID", mStrSacredGroveId);
                startActivity(intent);
                break;
            case R.id.ll_tree_quadratcount:
                intent=new Intent(this,CharacteristicsActivity.class);
                intent.putExtra("ITEM_ID1", itemId1);
                intent.putExtra("ITEM_TREE", strTree);
                if(mStrNetworkMode.equals("OFFLINE")) {
                    intent.putExtra("TEMP_SG_ID", mStrTempId);
                }
                intent.putExtra("MODE", mStrNetworkMode);
                intent.putExtra("SG_ID", mStrSacredGroveId);
                startActivity(intent);
                break;
            case R.id.ll_shrub_quadratcount:
                intent=new Intent(this,CharacteristicsActivity.class);
                intent.putExtra("ITEM_ID2", itemId2);
                intent.putExtra("ITEM_SHRUB", strShrubs);
                if(mStrNetworkMode.equals("OFFLINE")) {
                    intent.putExtra("TEMP_SG_ID", mStrTempId);
                }
                intent.putExtra("MODE", mStrNetworkMode);
                intent.putExtra("SG_ID", mStrSacredGroveId);
                startActivity(intent);
                break;
        }
    }
}
