/*
 * Forwards each FlashBar close to closeAction and does nothing while it is null.
 */
package com.lorvivia.wallcraftqr

import com.lorvivia.wallcraftqr.ui.views.FlashBar

class TopMessageCloseListener : FlashBar.CloseListener {
    var closeAction: (() -> Unit)? = null
    override fun onClose() {
        closeAction?.invoke()
    }
}
