package formatting

/**
 * Formats a whole number given as text with thousands separators: "6000" -> "6,000".
 */
object NumberFormatter {
    @JvmStatic
    fun format(number: String): String {
        val value = number.toLongOrNull() ?: return number
        return String.format(java.util.Locale.US, "%,d", value)
    }
}
