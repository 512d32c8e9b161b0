package bindinghelper

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * What a binding is inflated with: the inflater and, for a fragment, the container it goes in.
 */
class BindingFactory(val inflater: LayoutInflater, val parent: ViewGroup? = null)
