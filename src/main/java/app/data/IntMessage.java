/*
 * An event object with one mutable int. CoinStore posts it over EventBus with 1 for coins and 2
 * for count.
 */
package app.data;

public final class IntMessage {
    
    public int value;

    public IntMessage(int value) {
        this.value = value;
    }
}
