package event

/**
 * Posted when the habits gift's cash has been received.
 */
class HabitEvent
