/*
 * Interface declaring no methods, so implementing it adds no obligations.
 */
package markers;

public interface Marker {
    // marker
}
