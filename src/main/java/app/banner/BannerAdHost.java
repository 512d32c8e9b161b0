package app.banner;

/** The children of a banner grid (BannerAdLoader), and who hears of them. */
public interface BannerAdHost {
    interface BannerAdListener {
    }
}
