package com.dorvanor.sdk;

import androidx.annotation.Keep;

/** The app's handler for clicks that an ad page passes on with a kind and two values. */
@Keep
public interface BDAppNativeOnClickListener {
    void onClick(int type, String x, String y);
}
