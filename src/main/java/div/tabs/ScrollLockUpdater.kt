/*
 * Callback that takes a Boolean. True clears the set of scroll-disabled pages. False disables
 * every index from 0 to items.size - 1, a range that is empty when there are no items.
 */
package div.tabs

import app.json.parse.TabsDivModel
import collection.CollectionsUtils
import com.yandex.div.internal.widget.tabs.TabsLayout

class ScrollLockUpdater(
    private val view: TabsLayout,
    private val outer: TabsBinder,
    private val div: TabsDivModel,
) : (Any) -> Unit {
    override fun invoke(it: Any) = updateScrollLock(it as Boolean)

    private fun updateScrollLock(it: Boolean) {
        view.divTabsAdapter?.oO0o00o0OooO000oo?.setDisabledScrollPages(
            if (it) mutableSetOf() else CollectionsUtils.toSet(0..div.items.size - 1)
        )
    }
}
