package data;

/**
 * Asks the Steps tab to show its coins row (ll_coins) in place of the receive row.
 */
public class ShowCoinsEvent {
}
