package app.text.diff

import java.util.regex.PatternSyntaxException

/**
 * Finds every match of [Config.pattern] in [Config.text]; [pages] holds them in order. An invalid
 * pattern gives no pages and is handed to [onPatternError].
 */
open class PatternSearch(val config: Config) {

	class Config(val pattern: String, val text: CharSequence)

	sealed class Page {
		class Found(val match: MatchResult) : Page()
	}

	val pages: List<Page> by lazy {
		try {
			Regex(config.pattern).findAll(config.text).map { Page.Found(it) }.toList()
		} catch (e: PatternSyntaxException) {
			onPatternError(e)
			emptyList()
		}
	}

	open fun onPatternError(e: PatternSyntaxException) {
	}
}
