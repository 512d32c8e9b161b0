/*
 * Builds a screen's state frame once, then wraps it in toolbar or header decor. decorate must run
 * first, because until it creates a StateRenderer, setToolbar, setHeaders and updateView do
 * nothing. An activity's toolbar replaces the outermost decor through setDecorView. A fragment's
 * toolbar and headers nest inside the current decor through addChildDecorView.
 */
package loadingstate

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import toolbar.ToolbarConfig

/**
 * Owns the screen's StateRenderer (null until decorate) and the toolbar and header decor.
 */
class ViewStateManager {
    var stateRenderer: StateRenderer? = null
        private set

    fun decorate(view: View, bannerListener: BannerLoadListener?, monitor: ViewMonitorListener?): View {
        // A monitor that opts out gets its view back unwrapped, and stateRenderer keeps its old
        // value. With no monitor at all, the view is always wrapped.
        if (monitor != null && !monitor.isDecorated) {
            return view
        }
        val renderer = StateRenderer(monitor?.contentView ?: view, bannerListener)
        stateRenderer = renderer
        return renderer.decorView
    }

    fun createToolbar(title: String?, navBtnType: NavButtonType, block: ((ToolbarConfig) -> Unit)?): ToolbarDelegate {
        val config = ToolbarConfig(title, navBtnType)
        // The block edits the config before the delegate exists, so its changes appear in the
        // first draw.
        block?.invoke(config)
        return ToolbarDelegate(config)
    }

    fun setToolbar(activity: Activity, title: String?, navBtnType: NavButtonType, block: ((ToolbarConfig) -> Unit)?) {
        stateRenderer?.let { it.setDecorView(it.HeadersDelegate(createToolbar(title, navBtnType, block))) }
    }

    fun setToolbar(fragment: Fragment, title: String?, navBtnType: NavButtonType, block: ((ToolbarConfig) -> Unit)?) {
        stateRenderer?.let { it.addChildDecorView(it.HeadersDelegate(createToolbar(title, navBtnType, block))) }
    }

    fun setHeaders(fragment: Fragment, delegates: Array<out StateRenderer.ViewDelegate>) {
        stateRenderer?.let { it.addChildDecorView(it.HeadersDelegate(*delegates)) }
    }

    fun <T : StateRenderer.ViewDelegate> updateView(viewType: Any, block: (T) -> Unit) {
        stateRenderer?.updateView(viewType, block)
    }
}
