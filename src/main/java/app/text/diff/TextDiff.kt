package app.text.diff

/** Summarises the difference between two strings */
data class TextDiff(
	/** The index of the first difference */
	val start: Int,
	/** The number of characters added at [start] */
	val added: Int,
	/** The number of characters removed at [start] */
	val removed: Int,
) {

	object DiffFinder {

		/** Calculates the single changed region between [before] and [after] from their common prefix and
		 * common suffix. */
		fun diff(before: String, after: String): TextDiff =
			if (before.length > after.length) diff(after, before).let { (start, added, removed) ->
				// invert added and removed if the strings are swapped
				TextDiff(start, removed, added)
			} else {
				// common prefix
				var start = 0
				// common suffix
				var after1: Int = after.length - 1
				// Never negative, since the longer string is always after. The suffix loop reads
				// before[i - diffLength] to line up with after[i] from the end.
				val diffLength = after.length - before.length

				// skip the common prefix, then the common suffix
				while (start < after1 && start < before.length && before[start] == after[start]) start++
				while (after1 - diffLength >= start && before[after1 - diffLength] == after[after1]) after1--
				// make the end index exclusive
				after1++

				val added = after1 - start
				// For "abc" to "abXYc": start 2, added 4 - 2 = 2, removed 2 - 2 = 0.
				val removed = added - diffLength
				TextDiff(start, added, removed)
			}
	}
}
