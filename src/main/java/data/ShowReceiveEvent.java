package data;

/**
 * Asks the Steps tab to show its receive row (ll_receive) in place of the coins row.
 */
public class ShowReceiveEvent {
}
