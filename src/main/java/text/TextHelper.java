package text;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;

import app.util.MiscUtils;

/**
 * The one helper behind the hidden-string calls.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /** Returns the data bytes as UTF-8 text; the key is not applied. */
    public static String xorToUtf8String(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Shows the shared loading dialog (app.util.MiscUtils). */
    public static void showLoadingDialog(Activity activity) {
        MiscUtils.showLoadingDialog(activity);
    }

    public static void showLoadingDialog(Context context) {
        MiscUtils.showLoadingDialog((Activity) context);
    }

    /** Cancels the shared loading dialog, as ScratchCardActivity and CoinsDialog do. */
    public static void dismissLoadingDialog() {
        if (MiscUtils.loadingDialog != null && MiscUtils.loadingDialog.dialog != null) {
            MiscUtils.loadingDialog.dialog.cancel();
            MiscUtils.loadingDialog.dialog = null;
        }
    }

    public static void showToastMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
