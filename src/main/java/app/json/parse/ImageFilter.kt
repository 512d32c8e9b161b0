package app.json.parse

/**
 * A filter applied to an image.
 */
sealed class ImageFilter {
    class Blur(val blur: BlurModel) : ImageFilter()
}
