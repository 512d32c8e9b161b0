/*
 * Runs the image filters once, after the target view's first layout change: the listener
 * unregisters itself, then passes the bitmap, target, component, resolver, filters and result
 * action on to MiscUtils.applyBitmapEffects.
 */
package app.image

import android.graphics.Bitmap
import android.view.View
import app.json.parse.ImageFilter
import app.json.resolve.ValueResolver
import app.marker.Marker
import app.util.MiscUtils

/**
 * Applies the image filters once the target view has been laid out, then stops listening.
 */
class BitmapEffectsLayoutListener(
    private val bitmap: Bitmap,
    private val target: View,
    private val component: Marker,
    private val resolver: ValueResolver,
    private val filters: List<ImageFilter?>?,
    private val action: (Bitmap) -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removed before the effects run, so later layout passes never filter the bitmap again.
        view.removeOnLayoutChangeListener(this)
        MiscUtils.applyBitmapEffects(bitmap, target, component, resolver, filters, action)
    }
}
