package com.qualeren.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import bindinghelper.BindingDelegate
import bindinghelper.BindingFactory
import bindingutils.createBinding

/**
 * A Fragment whose view is the root of the ViewBinding named as its type argument.
 */
abstract class BindingFragment<VB : ViewBinding> : Fragment() {
    private val bindingDelegate = BindingDelegate<VB>()
    open val binding: VB get() = bindingDelegate._binding

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingDelegate._binding = createBinding(this, BindingFactory(inflater, container)) as VB
        return bindingDelegate._binding.root
    }
}
