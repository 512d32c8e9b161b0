package app.marker

import android.renderscript.RenderScript
import java.util.function.Supplier

/**
 * Makes the view component marker; its one kind holds the RenderScript used to blur images.
 */
object MarkerFactory {
    class Impl(val renderScript: Supplier<RenderScript>) : Marker
}
