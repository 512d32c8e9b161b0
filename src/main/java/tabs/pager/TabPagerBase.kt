/*
 * Base for tab pagers whose index lists are created lazily without synchronization, so they suit
 * single-thread use; context must be set first.
 */
package tabs.pager

import android.content.Context
import androidx.annotation.LayoutRes

abstract class TabPagerBase<out T> {

    val pageIndices = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    val disabledPages = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract fun setUpPages()

    lateinit var context: Context

    abstract val pageCount: Int
}
