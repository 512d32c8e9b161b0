package app.recycler

abstract class PageNavigator(val count: Int) {
    /**
     * Returns the previous page index, or -1 when there are no pages.
     */
    abstract fun previousIndex(): Int

    /**
     * Returns the next page index, or -1 when there are no pages.
     */
    abstract fun nextIndex(): Int

    class BoundedNavigator(val position: Int, val pageCount: Int) :
        PageNavigator(pageCount) {

        override fun previousIndex(): Int {
            return if (count <= 0) -1 else Math.max(0, position - 1)
        }

        override fun nextIndex(): Int {
            return if (count <= 0) -1 else Math.min(position + 1, pageCount - 1)
        }
    }

    class CyclicNavigator(val position: Int, val pageCount: Int) :
        PageNavigator(pageCount) {

        override fun previousIndex(): Int {
            return if (count <= 0) -1 else (position - 1 + pageCount) % pageCount
        }

        override fun nextIndex(): Int {
            return if (count <= 0) -1 else (position + 1) % pageCount
        }
    }
}
