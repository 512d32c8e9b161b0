package tracking

/**
 * Posted for the host's tracking when a feature dialog is closed; name names the action.
 */
class TrackEvent(val name: String)
