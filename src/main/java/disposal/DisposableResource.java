/*
 * Declares one no-argument method, dispose, for implementers to supply.
 */
package disposal;

public interface DisposableResource {

    void dispose();
}
