package com.galbelix.makemoneyonline.client.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.qualeren.base.BindingActivity

/**
 * Feature screens: the binding is set as content, then initView, then initData.
 */
abstract class BaseActivity<VB : ViewBinding> : BindingActivity<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
