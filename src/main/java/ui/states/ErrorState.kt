/*
 * Renders the ERROR view state by inflating the error layout and wiring its reload button to the
 * delegate's listener.
 */
package ui.states

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualeren.base.R
import loadingstate.StateRenderer
import loadingstate.ViewState

class ErrorState : StateRenderer.ViewDelegate(ViewState.ERROR) {
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.layout_error, parent, false)
        val ee = view.findViewById<View>(R.id.btn_reload)
        ee.setOnClickListener {
            // The listener is read at click time; a null listener makes the click do nothing.
            listener?.onReload()
        }

        return view
    }

}
