package bindinghelper

import androidx.viewbinding.ViewBinding

/**
 * Holds the binding a screen created, until the screen reads it.
 */
class BindingDelegate<VB : ViewBinding> {
    lateinit var _binding: VB
}
