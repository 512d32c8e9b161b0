package event

/**
 * Posted when a habit is signed; position is its index in the habit list.
 */
class HabitSignEvent(val position: Int)
