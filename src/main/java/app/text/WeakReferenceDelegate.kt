/*
 * Property delegate that keeps its value only through a weak reference, so reads return null once
 * the referent is collected.
 */
package app.text

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class WeakReferenceDelegate<T>(initialValue: T?) : ReadWriteProperty<Any?, T?> {

    var ref: WeakReference<T>? = if (initialValue == null) null else WeakReference<T>(initialValue)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return ref?.get()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Assigning null drops the reference instead of wrapping null.
        ref = if (value == null) null else WeakReference<T>(value)
    }
}
