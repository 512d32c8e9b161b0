package textformat

import formatting.NumberFormatter

/**
 * Coin amounts as shown: "+2000" -> "+2,000" (a leading sign is kept).
 */
fun String.toCoinText(): String {
    val sign = takeWhile { it == '+' || it == '-' }
    return sign + NumberFormatter.format(substring(sign.length))
}
