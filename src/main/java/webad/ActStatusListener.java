package webad;

/** Outcome of an activity an H5 ad page starts. */
public interface ActStatusListener {
    void onError();

    void onSuccess();
}
