/*
 * Holds the settings for a loading dialog: a context, a theme resource id fixed at construction, a
 * size and an indicator.
 */
package progress;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 加载进度框构造器
 */
public final class LoadingDialogBuilder {
    /**
     * The context is held only weakly, so the builder does not keep an activity alive.
     */
    public final WeakReference<Context> contextRef;
    public Dialog dialog;
    public int size;

    public final int themeResId;
    public app.loading.DialogLoader indicator;
    public LoadingDialogBuilder(@NonNull Context context) {
        this.contextRef = new WeakReference<>(context);
        this.themeResId = 2131952713;

    }

}
