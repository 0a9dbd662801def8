/*
 * Two static helpers: a connectivity check on the active network, and a message dialog with one OK
 * button.
 */
package italian.allnews.com.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UtilHelper {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A missing active network (null) counts as offline, and so does a network that is present
        // but not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void showDialog(String message, Context context) {
        // OK has no listener, so pressing it only dismisses the dialog. The context must be one
        // that can show a dialog, such as an activity.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
