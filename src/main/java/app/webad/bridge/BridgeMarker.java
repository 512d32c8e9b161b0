/*
 * Empty marker interface declaring no methods; implementers gain only the type.
 */
package app.webad.bridge;

public interface BridgeMarker {}
