/*
 * Callback that stores a numeric value as the selected tab, then moves the pager to that page with
 * animation.
 */
package div.tabs

import com.yandex.div.internal.widget.tabs.TabsLayout

class TabPageSelector(
    private val outer: TabsBinder,
    private val view: TabsLayout,
) : (Any) -> Unit {
    override fun invoke(it: Any) = selectPage((it as Number).toLong())

    private fun selectPage(it: Long) {
        outer.selectedTab = it
        view.divTabsAdapter?.pagerWrapper?.apply {
            // Clamp the value to the Int range.
            val highBits = it shr 31
            // Shifting right by 31 leaves 0 or -1 only when the Long fits an Int, so 3,000,000,000
            // clamps to Int.MAX_VALUE.
            val safeIndex = if (highBits != 0L && highBits != -1L) {
                if (it > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            } else {
                it.toInt()
            }
            if (pager.currentItem != safeIndex) {
                pager.setCurrentItem(safeIndex, true)
            }
        }
    }
}
