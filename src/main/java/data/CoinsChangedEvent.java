package data;

/**
 * Posted when the coin balance or a sign-in state changes; the Earning tab refreshes on it.
 */
public class CoinsChangedEvent {
}
