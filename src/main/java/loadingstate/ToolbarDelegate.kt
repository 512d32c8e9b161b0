package loadingstate

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import toolbar.ToolbarConfig

/**
 * A plain title bar: the navigation button (tapping it finishes the activity) and the title.
 */
class ToolbarDelegate(val config: ToolbarConfig) : StateRenderer.ViewDelegate(ViewState.TITLE) {
    private var titleView: TextView? = null

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        val bar = TextView(inflater.context)
        bar.gravity = Gravity.CENTER_VERTICAL
        bar.setPadding(24, 24, 24, 24)
        bar.setOnClickListener {
            if (config.navBtnType != NavButtonType.NONE) (it.context as? Activity)?.finish()
        }
        titleView = bar
        refresh()
        return bar
    }

    fun refresh() {
        val nav = when (config.navBtnType) {
            NavButtonType.BACK -> "< "
            NavButtonType.CLOSE -> "x "
            NavButtonType.NONE -> ""
        }
        titleView?.text = nav + (config.title ?: "")
    }
}

/**
 * A toolbar update: applies the block to the toolbar's config and redraws it.
 */
class TitleUpdate(private val block: (ToolbarConfig) -> Unit) : (ToolbarDelegate) -> Unit {
    override fun invoke(delegate: ToolbarDelegate) {
        block(delegate.config)
        delegate.refresh()
    }
}
