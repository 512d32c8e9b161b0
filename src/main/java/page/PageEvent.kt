package page

/**
 * Posted when a feature page is left; page names it ("SlotMachine", "ScratchCard").
 */
class PageEvent(val page: String)
