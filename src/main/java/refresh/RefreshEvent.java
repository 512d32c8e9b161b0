package refresh;

/**
 * Posted when the Me tab changes the step goal; the Steps tab reloads on it.
 */
public class RefreshEvent {
}
