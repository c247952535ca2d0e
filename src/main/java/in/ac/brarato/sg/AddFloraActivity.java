package in.ac.brarato.sg;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import in.ac.brarato.sg.utilities.Config;

/**
 * Adds a flora that the master list lacks. It is EditFloraActivity's form and upload flow sent to
 * the add request, with no flora id; the server then lists it among the added flora.
 */
public class AddFloraActivity extends EditFloraActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floraUrl = Config.ADD_FLORA;
        strFloraId = "";
    }

    @Override
    public void onClick(View view) {
        // An empty scientific name is refused before anything is sent.
        if (editxt_flora_scientificname.getText().toString().trim().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter the scientific name", Toast.LENGTH_SHORT).show();
            return;
        }
        super.onClick(view);
    }
}
