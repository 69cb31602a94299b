/*
 * Ends the loading state and shows the QR result once QR content exists.
 */
package com.lorvivia.wallcraftqr.feature.wall

class QueryLoadedAction(private val fragment: WallPagerFragment) : () -> Unit {
    override fun invoke() {
        onQueryLoaded()
    }

    private fun onQueryLoaded() {
        // With no QR content yet the call does nothing.
        if (fragment.qrContent != null) {
            fragment.setLoadingState(false)
            fragment.showQrResult()
        }
    }
}
