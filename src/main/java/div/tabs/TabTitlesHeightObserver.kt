/*
 * Callback that ignores its argument and recomputes the tab title strip height. It adds the line
 * height to the top and bottom padding from both tabTitleStyle.paddings and titlePaddings, each
 * evaluated with the resolver. The sum is converted from dp to pixels and written to the view's
 * layout params.
 */
package div.tabs

import app.div.binding.DpConverter
import app.json.parse.TabsDivModel
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView
import expression.ValueResolver

class TabTitlesHeightObserver(
    private val div: TabsDivModel,
    private val resolver: ValueResolver,
    private val view: TabTitlesLayoutView<*>,
) : (Any) -> Unit {
    override fun invoke(it: Any) = updateHeight(it)

    private fun updateHeight(it: Any) {
        val styles = div.tabTitleStyle
        val activeTabPadding = styles.paddings
        val inactiveTabPadding = div.titlePaddings

        // Without an explicit lineHeight, this uses fontSize times 1.3 truncated to Long, so a 12
        // dp font gives 15.
        val activeTabLineHeight = styles.lineHeight?.evaluate(resolver)
            ?: div.tabTitleStyle.fontSize.evaluate(resolver).toFloat()
                .times(1.3f).toLong()

        val newHeight = activeTabLineHeight +
            activeTabPadding.top.evaluate(resolver) +
            activeTabPadding.bottom.evaluate(resolver) +
            inactiveTabPadding.top.evaluate(resolver) +
            inactiveTabPadding.bottom.evaluate(resolver)

        view.layoutParams.height =
            DpConverter.dpToPx(newHeight, view.resources.displayMetrics)
    }
}
