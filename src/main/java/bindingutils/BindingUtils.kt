package bindingutils

import android.app.Activity
import androidx.viewbinding.ViewBinding
import bindinghelper.BindingFactory
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding that the screen names as its type argument (the nearest one up its class
 * chain) through the binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
fun createBinding(screen: Any, factory: BindingFactory): ViewBinding {
    var type: Class<*>? = screen.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            for (arg in generic.actualTypeArguments) {
                if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg) && arg != ViewBinding::class.java) {
                    val inflate = arg.getMethod("inflate", android.view.LayoutInflater::class.java,
                        android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    return inflate.invoke(null, factory.inflater, factory.parent, false) as ViewBinding
                }
            }
        }
        type = type.superclass
    }
    throw IllegalArgumentException("No ViewBinding type argument on ${screen.javaClass.name}")
}

/**
 * Ties the binding to its activity: the binding is kept as the tag of its root view.
 */
fun bindActivity(binding: ViewBinding, activity: Activity) {
    binding.root.tag = binding
}
