/*
 * Menu screen with two cards. One opens AddFloraActivity to enter a new flora record, and the
 * other opens EditFloraList to pick an existing record to edit.
 */
package in.ac.brarato.sg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class FloraActivity extends AppCompatActivity implements View.OnClickListener{
    CardView cardViewAddFlora,cardViewEditFlora;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flora);

        cardViewAddFlora=(CardView)findViewById(R.id.card_add_flora);
        cardViewEditFlora=(CardView)findViewById(R.id.card_edit_flora);
        cardViewAddFlora.setOnClickListener(this);
        cardViewEditFlora.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The cards are told apart by view id. Each tap starts its screen and keeps this one on
        // the back stack, and any other id does nothing.
        switch (view.getId()){
            case R.id.card_add_flora:
                Intent intent = new Intent(FloraActivity.this, AddFloraActivity.class);
                startActivity(intent);
                break;
                case R.id.card_edit_flora:
                    Intent intent1 = new Intent(FloraActivity.this, EditFloraList.class);
                    startActivity(intent1);
                    break;
        }
    }
}
