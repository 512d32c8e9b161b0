/*
 * Base for feature dialogs built as DialogFragments. onCreate sets a title-less style,
 * onCreateView inflates the layout id that initView returns, and onViewCreated then calls
 * initListener and then initData. The view exists before both hooks run.
 */
package com.galbelix.makemoneyonline.client.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.galbelix.mkfeature.R

/**
 * Feature dialogs: the view is the layout initView returns; then initListener, then initData.
 */
abstract class BaseOverDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the fragment creates its dialog, so the style and the dialog
        // theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(initView(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initData()
    }

    @LayoutRes
    abstract fun initView(): Int

    abstract fun initListener()

    abstract fun initData()
}
