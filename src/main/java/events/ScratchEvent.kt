package events

/**
 * Posted when the coins dialog's rewarded video closes (subscribed by the slot and scratch screens).
 */
class ScratchEvent
