/*
 * Fixes the pager's item type to TabItem.
 */
package tabs.pager

import tabmodel.TabItem

abstract class TabPager : TabPagerBase<TabItem>()
