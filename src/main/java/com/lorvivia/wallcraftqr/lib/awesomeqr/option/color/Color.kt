package com.lorvivia.wallcraftqr.lib.awesomeqr.option.color

/**
 * Colours of a rendered QR code, as ARGB ints. dark paints the dark modules and light the light
 * ones; a light colour with zero alpha, such as 0x00FFFFFF, leaves those modules transparent.
 * background fills the border when it is kept. auto asks for colours picked from a background
 * picture; with no picture to pick from, the given colours are used.
 */
class Color(
    var auto: Boolean = false,
    var background: Int = 0xFFFFFFFF.toInt(),
    var light: Int = 0xFFFFFFFF.toInt(),
    var dark: Int = 0xFF000000.toInt()
)
