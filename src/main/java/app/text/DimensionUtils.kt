/*
 * Converts dp values to pixels using the system display metrics, which are read once when the
 * object initializes.
 */
package app.text

import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.annotation.Dimension
import androidx.annotation.Px
import kotlin.math.roundToInt

object DimensionUtils {

    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

    @Px
    fun dpToPx(@Dimension(unit = Dimension.DP) dp: Int): Int {
        // Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5, which rounds to 5 px.
        return (dp * displayMetrics.density).roundToInt()
    }

}
