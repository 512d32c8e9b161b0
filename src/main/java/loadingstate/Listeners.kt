package loadingstate

import android.view.View

/**
 * Told when the error view's reload button is tapped.
 */
interface BannerLoadListener {
    fun onReload() {}
}

/**
 * Says whether a screen's content is wrapped by the state views, and which view to wrap (null: the
 * content view itself).
 */
interface ViewMonitorListener {
    val contentView: View?
    val isDecorated: Boolean
}

enum class NavButtonType { BACK, CLOSE, NONE }

enum class ViewState { CONTENT, EMPTY, ERROR, LOADING, TITLE }
