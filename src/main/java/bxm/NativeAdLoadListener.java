package bxm;

/** Failure of the bxm channel's native ad load. */
public interface NativeAdLoadListener {
    void onLoadFailed(int code, String message);
}
