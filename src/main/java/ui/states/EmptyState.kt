/*
 * Renders the EMPTY view state by inflating the empty layout with attachToRoot false, so adding it
 * to parent is left to the caller.
 */
package ui.states

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualeren.base.R
import loadingstate.StateRenderer
import loadingstate.ViewState

class EmptyState : StateRenderer.ViewDelegate(ViewState.EMPTY) {
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.layout_empty, parent, false)
    }

}
