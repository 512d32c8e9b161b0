package adnet;

import ads.interaction.ImageTextAdView;

/** The answer to one pic-text request: the view ready to load its image, or the error. */
public interface AdLoadListener {
    void onLoaded(ImageTextAdView view);

    void onError(int code, String msg);
}
