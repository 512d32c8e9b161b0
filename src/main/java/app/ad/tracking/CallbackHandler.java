package app.ad.tracking;

/** Handler slot of an ad answer; no member of it is read yet. */
public final class CallbackHandler {
}
