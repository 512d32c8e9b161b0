/*
 * The subscriber's link back to its source, used to ask for more items or to stop.
 */
package signals;

public interface RequestChannel {

    void request(long n);

    void cancel();
}
