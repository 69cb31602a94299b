package com.lorvivia.wallcraftqr.lib.awesomeqr

import android.graphics.Bitmap

/**
 * The rendered code, or a null bitmap when the content could not be encoded at the asked size.
 */
class RenderResult(val bitmap: Bitmap?)
