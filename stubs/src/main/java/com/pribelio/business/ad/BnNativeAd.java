/*
 * Stand-in for the ad network's native ad: see StandInAd. show() puts a plain "AD" label into the
 * container it is given.
 */
package com.pribelio.business.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribelio.business.BaseAdListener;

public class BnNativeAd extends StandInAd {
    public BnNativeAd(String unitId, Activity activity, String placement, BaseAdListener listener) {
        super(unitId, activity, placement, listener);
    }

    public void show() {
        if (isReady()) {
            listener.onAdDisplayed();
        }
    }

    public void show(ViewGroup container) {
        if (container != null && isReady()) {
            TextView label = new TextView(container.getContext());
            label.setText("AD");
            label.setGravity(Gravity.CENTER);
            container.removeAllViews();
            container.addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160));
            listener.onAdDisplayed();
        }
    }
}
