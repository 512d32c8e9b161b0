/*
 * An abstract activity base that inflates a view binding in onCreate, makes its root the content
 * view, and then wraps that root through one ViewStateManager. The activity passes itself as both
 * banner listener and view monitor. Toolbar, header, decor and loading, empty, error, content or
 * custom views are then placed over the content through that manager. The binding exists only
 * after setContentViewWithBinding stores it during onCreate. The show methods, registerView, both
 * setDecorView overloads and the activity's setHeaders use a safe call on stateRenderer, so they
 * do nothing while it is null.
 */
package com.qualeren.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import bindinghelper.BindingDelegate
import bindinghelper.BindingFactory
import bindingutils.bindActivity
import bindingutils.createBinding
import com.tencent.mmkv.MMKV
import kvstore.KvOwner
import loadingstate.BannerLoadListener
import loadingstate.NavButtonType
import loadingstate.StateRenderer
import loadingstate.TitleUpdate
import loadingstate.ToolbarDelegate
import loadingstate.ViewMonitorListener
import loadingstate.ViewState
import loadingstate.ViewStateManager
import toolbar.ToolbarConfig

/**
 * @description 绑定AppCompatActivity
 */
abstract class BindingActivity<VB : ViewBinding> : AppCompatActivity(), BannerLoadListener,
    ViewMonitorListener {
    /**
     * Holds the inflated binding; the binding getter reads it on every access rather than caching
     * it.
     */
    private val bindingDelegate = BindingDelegate<VB>()
    open val binding: VB get() = bindingDelegate._binding

    /**
     * checkNotNull throws IllegalStateException with this message when KvOwner.defaultKv has not
     * been set.
     */
    open val kv: MMKV
        get() = checkNotNull(KvOwner.defaultKv) {
            "If you use MMKV in Application, you should set MMKVOwner.default first."
        }

    private val stateManager = ViewStateManager()

    /**
     * Subclasses return true to swallow the back press; the default false keeps normal back
     * handling.
     */
    open fun shouldInterceptBackPressed(): Boolean {
        return false
    }

    override fun onBackPressed() {
        if (!shouldInterceptBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * The order matters: super.onCreate runs first, and the binding must be stored before
     * binding.root is read for decoration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBinding()
        binding.root.decorate(this, this)
    }

    @Suppress("UNCHECKED_CAST")
    open fun Activity.setContentViewWithBinding() {
        // The binding is built from this activity's layoutInflater, bound to the activity, and
        // only then stored in the delegate.
        val binding = createBinding(this, BindingFactory(layoutInflater)) as VB
        bindActivity(binding, this)
        bindingDelegate._binding = binding
        setContentView(bindingDelegate._binding.root)
    }

    open fun Activity.decorateContentView(bannerListener: BannerLoadListener?, monitor: ViewMonitorListener?) {
        // Decorates the first child of android.R.id.content, the view that setContentView placed
        // there, and discards the result.
        stateManager.decorate(findViewById<ViewGroup>(android.R.id.content).getChildAt(0), bannerListener, monitor)
    }

    open fun View.decorate(bannerListener: BannerLoadListener?, monitor: ViewMonitorListener?): View {
        return stateManager.decorate(this, bannerListener, monitor)
    }

    /**
     * Reports no separate content view and an already decorated state to whatever reads this
     * listener.
     */
    override val contentView: View?
        get() = null

    override val isDecorated: Boolean
        get() = true

    open fun registerView(vararg viewDelegates: StateRenderer.ViewDelegate) {
        stateManager.stateRenderer?.register(*viewDelegates)
    }

    open fun Activity.setToolbar(title: String?, navBtnType: NavButtonType, block: ((ToolbarConfig) -> Unit)?) {
        stateManager.setToolbar(this, title, navBtnType, block)
    }

    open fun Activity.setToolbar(@StringRes titleResId: Int, navBtnType: NavButtonType, block: ((ToolbarConfig) -> Unit)?) {
        stateManager.setToolbar(this, getString(titleResId), navBtnType, block)
    }

    open fun Fragment.setToolbar(title: String?, navBtnType: NavButtonType, block: ((ToolbarConfig) -> Unit)?) {
        stateManager.setToolbar(this, title, navBtnType, block)
    }

    open fun Fragment.setToolbar(@StringRes titleResId: Int, navBtnType: NavButtonType, block: ((ToolbarConfig) -> Unit)?) {
        stateManager.setToolbar(this, getString(titleResId), navBtnType, block)
    }

    open fun Activity.setDecorView(delegate: StateRenderer.LayoutDelegate) {
        stateManager.stateRenderer?.setDecorView(delegate)
    }

    open fun Fragment.setDecorView(delegate: StateRenderer.LayoutDelegate) {
        stateManager.stateRenderer?.addChildDecorView(delegate)
    }

    open fun Activity.setHeaders(vararg delegates: StateRenderer.ViewDelegate) {
        // Wraps the given delegates in the renderer's own HeadersDelegate and installs it as the
        // decor view. The fragment overload goes through stateManager.setHeaders instead.
        stateManager.stateRenderer?.let { it.setDecorView(it.HeadersDelegate(*delegates)) }
    }

    open fun Fragment.setHeaders(vararg delegates: StateRenderer.ViewDelegate) {
        stateManager.setHeaders(this, delegates)
    }

    /**
     * Returns the toolbar delegate that stateManager.createToolbar builds from the title, button
     * type and config block.
     */
    open fun ToolbarViewDelegate(title: String?, navBtnType: NavButtonType, block: ((ToolbarConfig) -> Unit)?): ToolbarDelegate {
        return stateManager.createToolbar(title, navBtnType, block)
    }

    /**
     * Toolbar edits travel as a TitleUpdate sent to the view keyed by ViewState.TITLE.
     */
    open fun updateToolbar(block: (ToolbarConfig) -> Unit) {
        stateManager.updateView(ViewState.TITLE, TitleUpdate(block))
    }

    open fun <T : StateRenderer.ViewDelegate> updateView(viewType: Any, block: (T) -> Unit) {
        stateManager.updateView<T>(viewType, block)
    }

    /**
     * Each show method passes null as the second argument to showView; only the state key differs.
     */
    open fun showEmptyView() {
        stateManager.stateRenderer?.showView(ViewState.EMPTY, null)
    }

    open fun showLoadingView() {
        stateManager.stateRenderer?.showView(ViewState.LOADING, null)
    }

    open fun showErrorView() {
        stateManager.stateRenderer?.showView(ViewState.ERROR, null)
    }

    open fun showContentView() {
        stateManager.stateRenderer?.showView(ViewState.CONTENT, null)
    }

    /**
     * viewType is any key that the renderer's showView accepts, not only the ViewState constants.
     */
    open fun showCustomView(viewType: Any) {
        stateManager.stateRenderer?.showView(viewType, null)
    }
}
