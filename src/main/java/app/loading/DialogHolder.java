/*
 * Holds a loading dialog's state: style, dialog, loader and counter. The Context is held weakly,
 * so this holder alone does not keep it alive.
 */
package app.loading;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galbelix.mkfeature.R;

import java.lang.ref.WeakReference;

public final class DialogHolder {
    public final int styleRes;
    public final WeakReference<Context> contextRef;
    public Dialog dialog;
    public DialogLoader loader;
    public int counter;

    public DialogHolder(@NonNull Context context) {
        styleRes = R.style.alert_dialog_lib;
        contextRef = new WeakReference<>(context);
    }
}
