package com.lorvivia.wallcraftqr.lib.ktx

import android.view.View

/**
 * The call form of the isVisible property: true shows the view, false makes it GONE.
 */
fun View.setVisible(visible: Boolean) {
    isVisible = visible
}
