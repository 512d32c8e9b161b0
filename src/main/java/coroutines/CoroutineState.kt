/*
 * Enumerates three coroutine progress states; none of them carries any data.
 */
package coroutines

enum class CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED,
}
