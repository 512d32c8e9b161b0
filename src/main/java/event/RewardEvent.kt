package event

/**
 * Posted after the level reward was credited and the level raised.
 */
class RewardEvent
