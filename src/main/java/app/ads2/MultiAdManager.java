package app.ads2;

/** The children of a multiple-ad format (AdCollection for the pic-text grid). */
public interface MultiAdManager {
}
