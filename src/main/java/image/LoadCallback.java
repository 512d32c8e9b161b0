/*
 * Receives the outcome of an ImageLoader request: complete on success, cancel otherwise.
 */
package image;

public interface LoadCallback {
    void complete();

    void cancel();
}
