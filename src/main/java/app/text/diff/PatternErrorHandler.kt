package app.text.diff

import java.util.regex.PatternSyntaxException

/**
 * A [PatternSearch] that handles the error case of an invalid pattern by calling the provided
 * [onError] handler with the exception.
 */
class PatternErrorHandler(
	config: PatternSearch.Config, private val onError: ((Exception) -> Unit)?, ) : PatternSearch(config) {

	override fun onPatternError(e: PatternSyntaxException) {
		// With a null onError, an invalid pattern's exception goes unreported by this class.
		onError?.invoke(e)
	}
}
