/*
 * Opens the scan screen and sends its String result to the fragment for display.
 */
package com.lorvivia.wallcraftqr.feature.wall

class RegisterResultListenerAction(private val fragment: WallPagerFragment) : () -> Unit {
    override fun invoke() {
        // The listener is registered before the scan screen opens.
        fragment.router.setResultListener(WallPagerFragment.KEY_QR_DATA_QUERY) {
            onQueryResult(fragment, it)
        }
        fragment.openScanScreen()
    }

    private fun onQueryResult(fragment: WallPagerFragment, result: Any) {
        // A result that is not a String throws ClassCastException here.
        fragment.qrContent = result as String
        fragment.showQrResult()
    }
}
