package com.lorvivia.wallcraftqr.lib.awesomeqr.option

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.lorvivia.wallcraftqr.lib.awesomeqr.option.background.Background
import com.lorvivia.wallcraftqr.lib.awesomeqr.option.color.Color

/**
 * What AwesomeQrRenderer draws. size is the side of the square bitmap in pixels and borderWidth
 * the margin around the modules inside it. patternScale is the share of each module cell that is
 * painted, from 0 to 1. clearBorder leaves the border transparent instead of painting it with
 * color.background.
 */
class RenderOption {
    var content: String = ""
    var size: Int = 800
    var borderWidth: Int = 20
    var patternScale: Float = 1F
    var ecl: ErrorCorrectionLevel = ErrorCorrectionLevel.M
    var clearBorder: Boolean = true
    var color: Color = Color()
    var background: Background? = null
}
