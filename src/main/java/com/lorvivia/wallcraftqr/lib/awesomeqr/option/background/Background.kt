package com.lorvivia.wallcraftqr.lib.awesomeqr.option.background

/**
 * Base of the backgrounds a QR code can be drawn over. alpha is the opacity the background is
 * blended with, from 0 to 1.
 */
abstract class Background(
    var alpha: Float = 0.6F
)
