/*
 * Listener contract that receives a string together with a PushStyle value.
 */
package callbacks

import com.jalmezo.oe.model.PushStyle

interface PushCallback {
    fun onPush(s: String, pushStyle: PushStyle)
}
