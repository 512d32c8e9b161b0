/*
 * Declares the empty Callback marker type that the text chain view keeps in its listener field.
 */
package ad.textchain;

public interface AdListenerHolder {

    interface Callback {
    }

}
