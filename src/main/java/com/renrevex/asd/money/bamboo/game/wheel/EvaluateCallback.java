package com.renrevex.asd.money.bamboo.game.wheel;

import android.webkit.ValueCallback;

public final class EvaluateCallback implements ValueCallback<String> {
    public EvaluateCallback() {
    }
    @Override
    public void onReceiveValue(String value) {
        // the script's result is not used
    }
}
