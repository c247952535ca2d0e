/*
 * Sets the contact layout as the screen's content when the activity is created, and keeps no state
 * or other behaviour.
 */
package in.ac.brarato.sg;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the project's contact text.
 */
public class ContactActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
    }
}
