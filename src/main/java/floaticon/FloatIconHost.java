package floaticon;

import com.dorvanor.sdk.floatview.FloatIconView;

import app.ad.tracking.IconAdResponse;

/** A float-icon ad that reports its view and user actions to one FloatIconEventListener. */
public interface FloatIconHost {

    interface FloatIconEventListener extends IconAdResponse.Events {
        void onViewReady(FloatIconView adView);

        void onRenderFailed();
    }
}
