package app.ad.tracking;

/** Extra data of an ad answer; no member of it is read yet. */
public final class AdExtraInfo {
}
