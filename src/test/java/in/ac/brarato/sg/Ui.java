package in.ac.brarato.sg;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** What a tester's hands do on the screens: answer dialogs, pick suggestions, cut the network. */
public final class Ui {

    private Ui() {
    }

    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Presses the positive button of the newest alert dialog (Yes, OK). */
    public static void pressPositive() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** The text of the newest alert_box dialog, the app's validation message. */
    public static String stepAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView header = dialog == null ? null : dialog.findViewById(R.id.textalertheader);
        return header == null ? "" : header.getText().toString();
    }

    /** Chooses suggestion number position of a field, as a tap in its drop-down does. */
    public static void pick(AutoCompleteTextView field, int position) {
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(list, null, position, position);
    }
}
