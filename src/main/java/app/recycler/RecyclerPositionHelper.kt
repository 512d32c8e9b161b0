/*
 * Finds the adapter position at the start or end edge of a DivRecyclerView that uses a
 * LinearLayoutManager, and returns -1 for any other layout manager. A completely visible item is
 * preferred, and when none exists the first or last partially visible item is used instead.
 */
package app.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView

object RecyclerPositionHelper {

  @JvmStatic
  fun findEdgeItemPosition(
    self: DivRecyclerView,
    edge: Edge
  ): Int {
    val layoutManager = self.layoutManager as? LinearLayoutManager ?: return -1
    val completelyVisible =
      when (edge) {
        Edge.END -> layoutManager.findLastCompletelyVisibleItemPosition()
        // For START, the first completely visible item is chosen only while the list can still
        // scroll forward; once it is at its end, the last completely visible item is returned
        // instead.
        Edge.START ->
          when ((self.layoutManager as? LinearLayoutManager)?.orientation) {
            RecyclerView.HORIZONTAL -> self.canScrollHorizontally(1)
            RecyclerView.VERTICAL -> self.canScrollVertically(1)
            else -> false
          }.let {
            if (it) {
              layoutManager.findFirstCompletelyVisibleItemPosition()
            } else {
              layoutManager.findLastCompletelyVisibleItemPosition()
            }
          }
      }
    if (completelyVisible != RecyclerView.NO_POSITION) {
      return completelyVisible
    }
    // No completely visible item: fall back to a partially visible one
    val fallbackManager = self.layoutManager as? LinearLayoutManager ?: return -1
    return when (edge) {
      Edge.END -> fallbackManager.findLastVisibleItemPosition()
      Edge.START -> fallbackManager.findFirstVisibleItemPosition()
    }
  }

  enum class Edge {
    START,
    END
  }

}
