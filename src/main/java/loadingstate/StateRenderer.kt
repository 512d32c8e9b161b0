package loadingstate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import ui.states.EmptyState
import ui.states.ErrorState
import ui.states.LoadingState

/**
 * Wraps a content view in a frame that shows either the content or one state view (loading, empty,
 * error or a registered custom one) in its place; decor views (headers, a toolbar) go around it.
 */
class StateRenderer(val contentView: View, private val listener: BannerLoadListener?) {

    /** Builds the view shown for one view type. */
    abstract class ViewDelegate(val viewType: Any) {
        var listener: BannerLoadListener? = null
        abstract fun createView(inflater: LayoutInflater, parent: ViewGroup): View
    }

    /** Builds a decor view around the state frame; the frame goes into getContentParent. */
    abstract class LayoutDelegate {
        abstract fun createDecorView(inflater: LayoutInflater): View
        abstract fun getContentParent(decorView: View): ViewGroup
    }

    /** Header views stacked above the state frame. */
    inner class HeadersDelegate(private vararg val delegates: ViewDelegate) : LayoutDelegate() {
        override fun createDecorView(inflater: LayoutInflater): View {
            val column = LinearLayout(inflater.context)
            column.orientation = LinearLayout.VERTICAL
            delegates.forEach {
                register(it)
                column.addView(getView(it.viewType))
            }
            column.addView(FrameLayout(inflater.context), LinearLayout.LayoutParams(-1, 0, 1f))
            return column
        }

        override fun getContentParent(decorView: View): ViewGroup =
            (decorView as ViewGroup).getChildAt(decorView.childCount - 1) as ViewGroup
    }

    private val inflater = LayoutInflater.from(contentView.context)
    private val delegates = HashMap<Any, ViewDelegate>()
    private val views = HashMap<Any, View>()
    private val frame = FrameLayout(contentView.context)
    private var contentParent: ViewGroup = frame

    /** The outermost view, which stands where the content view stood. */
    var decorView: View = frame
        private set

    init {
        val parent = contentView.parent as ViewGroup?
        val params = contentView.layoutParams
        var index = 0
        if (parent != null) {
            index = parent.indexOfChild(contentView)
            parent.removeView(contentView)
        }
        frame.addView(contentView, FrameLayout.LayoutParams(-1, -1))
        parent?.addView(frame, index, params ?: ViewGroup.LayoutParams(-1, -1))
        register(LoadingState(), ErrorState(), EmptyState())
    }

    fun register(vararg viewDelegates: ViewDelegate) {
        viewDelegates.forEach {
            it.listener = listener
            delegates[it.viewType] = it
            views.remove(it.viewType)
        }
    }

    fun getView(viewType: Any): View = views.getOrPut(viewType) {
        delegates[viewType]!!.createView(inflater, frame)
    }

    /** Puts the delegate's decor view in place of the current outermost view. */
    fun setDecorView(delegate: LayoutDelegate) {
        val parent = decorView.parent as ViewGroup?
        val params = decorView.layoutParams
        val index = parent?.indexOfChild(decorView) ?: 0
        parent?.removeView(decorView)
        (frame.parent as ViewGroup?)?.removeView(frame)
        val decor = delegate.createDecorView(inflater)
        contentParent = delegate.getContentParent(decor)
        contentParent.addView(frame, ViewGroup.LayoutParams(-1, -1))
        parent?.addView(decor, index, params ?: ViewGroup.LayoutParams(-1, -1))
        decorView = decor
    }

    /** Puts the delegate's decor view around the state frame, inside the current decor. */
    fun addChildDecorView(delegate: LayoutDelegate) {
        val parent = contentParent
        parent.removeView(frame)
        val decor = delegate.createDecorView(inflater)
        contentParent = delegate.getContentParent(decor)
        contentParent.addView(frame, ViewGroup.LayoutParams(-1, -1))
        parent.addView(decor, ViewGroup.LayoutParams(-1, -1))
    }

    /** Shows the content (ViewState.CONTENT) or the state view of viewType over it. */
    fun showView(viewType: Any, animatable: Any?) {
        val shown = if (viewType == ViewState.CONTENT) contentView else getView(viewType)
        if (shown.parent == null) {
            frame.addView(shown, FrameLayout.LayoutParams(-1, -1))
        }
        for (i in 0 until frame.childCount) {
            val child = frame.getChildAt(i)
            child.visibility = if (child === shown) View.VISIBLE else View.GONE
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDelegate> updateView(viewType: Any, block: (T) -> Unit) {
        delegates[viewType]?.let { block(it as T) }
    }
}
