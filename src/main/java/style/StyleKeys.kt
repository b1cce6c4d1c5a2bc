package style

import app.style.ColorKey

/** The style keys that the article HTML gets as CSS variables: every color key, and every font key for its size. */
object StyleKeys {
    val colorKeys: List<ColorKey> = ColorKey.values().filter { it.value.endsWith("Color") }

    val sizeKeys: List<ColorKey> = ColorKey.values().filter { it.value.endsWith("Font") }
}
