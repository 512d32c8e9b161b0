package app.work

/**
 * Has no members; its only behaviour is the throwing initializer.
 */
class PlatformUtils {

    init {
        // Construction always fails.
        throw NullPointerException()
    }
}
