package app.text.diff

import kotlin.text.MatchResult as Match
import kotlin.jvm.internal.Ref

/**
 * Advances [index] to the next [PatternSearch.Page.Found] entry in the pages of [outer] and returns its match,
 * or null if there is none.
 */
class FirstMatchLookup(
	private val index: Ref.IntRef,
	private val outer: PatternSearch,
) : () -> Match? {

	/**
	 * The index is left on the found page, so calling again returns the same match until the
	 * caller increments it.
	 */
	override fun invoke(): Match? {
		// move the index up until it points at a match or past the end of the pages
		while (index.element < outer.pages.size && !(outer.pages[index.element] is PatternSearch.Page.Found )) {
			index.element++
		}
		return (outer.pages.getOrNull(index.element) as? PatternSearch.Page.Found)?.match
	}
}
