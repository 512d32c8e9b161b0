/*
 * Renders the LOADING view state by inflating the loading layout unattached, with parent used only
 * for its layout parameters.
 */
package ui.states

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualeren.base.R
import loadingstate.StateRenderer
import loadingstate.ViewState

class LoadingState : StateRenderer.ViewDelegate(ViewState.LOADING) {
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.layout_loading, parent, false)
    }
}
