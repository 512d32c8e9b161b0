package adrequest;

import ads.banner.AdGroup;

/** The answer to one banner request: the banner ready to render, or the error. */
public interface AdLoadListener {
    void onLoaded(AdGroup data);

    void onError(int errorId, String errorMessage);
}
