package app.ad.listener;

import android.view.View;

/** An express view's image load outcome: done (the view is ready and shown) or cancelled. */
public interface ExpressAdListenerImpl {
    void onComplete(View view);

    void onCancel(View view);
}
