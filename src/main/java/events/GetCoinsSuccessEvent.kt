package events

/**
 * Posted when the "coins received" dialog is confirmed with OK.
 */
class GetCoinsSuccessEvent
