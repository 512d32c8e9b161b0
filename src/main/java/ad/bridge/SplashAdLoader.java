package ad.bridge;

/**
 * The bxm channel's splash load: the holder of the splash ad and the channel it was loaded for.
 */
public final class SplashAdLoader {
    public final SplashAdHolder holder;

    public SplashAdLoader(SplashAdHolder holder) {
        this.holder = holder;
    }
}
