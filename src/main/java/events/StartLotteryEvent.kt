package events

/**
 * Asks the slot machine screen to start a spin.
 */
class StartLotteryEvent
