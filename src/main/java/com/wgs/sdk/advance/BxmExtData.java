package com.wgs.sdk.advance;

import androidx.annotation.Keep;

/** Extra data of a loaded bxm ad that the SDK passes on: its average price (cpm). */
@Keep
public class BxmExtData {
    private double avgCpm;

    public double getAvgCpm() {
        return avgCpm;
    }

    public void setAvgCpm(double avgCpm) {
        this.avgCpm = avgCpm;
    }
}
