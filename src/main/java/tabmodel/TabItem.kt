package tabmodel

/**
 * A page of a tabs.pager.TabPager.
 */
open class TabItem
