/*
 * Base fragment for view-binding screens that calls subclass hooks in a fixed order: initView,
 * then EventBus registration when autoRegisterEventBus is true, then initData; the first onResume
 * runs lazyInitData, and onDestroyView unregisters.
 */
package com.galbelix.makemoneyonline.client.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.qualeren.base.BindingFragment
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VB : ViewBinding> : BindingFragment<VB>() {
    /**
     * Never reset, so lazyInitData runs once per fragment instance, even when its view is rebuilt.
     */
    private var isInit = false

    override fun onDestroyView() {
        if (autoRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!isInit) {
            lazyInitData()
            isInit = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        if (autoRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun lazyInitData()

    open fun autoRegisterEventBus() = true
}
