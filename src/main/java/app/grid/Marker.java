/*
 * Empty marker interface; it declares no methods and only tags implementing types.
 */
package app.grid;

public interface Marker {

}
