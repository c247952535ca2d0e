package in.ac.brarato.sg;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.robolectric.RuntimeEnvironment;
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

    /** Presses the positive button (Yes, OK) of the newest alert dialog, platform or AppCompat. */
    public static void pressPositive() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses Cancel of the newest platform alert dialog. */
    public static void pressNegative() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** The text of the newest alert_box dialog, the app's validation message. */
    public static String stepAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView header = dialog == null ? null : dialog.findViewById(R.id.textalertheader);
        return header == null ? "" : header.getText().toString();
    }

    /**
     * Runs only the half of a search that Android runs on the filter's worker thread, which must
     * leave the list on screen alone (Robolectric's filter runs both halves at once).
     */
    public static void filterWorkerHalf(Filterable adapter, String query) throws Exception {
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        performFiltering.invoke(adapter.getFilter(), query);
    }

    /** Chooses suggestion number position of a field, as a tap in its drop-down does. */
    public static void pick(AutoCompleteTextView field, int position) {
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(list, null, position, position);
    }
}
