/*
 * Forwards drawer open and lock requests to the DrawerView held in drawerView; while none is
 * attached, calls are dropped.
 */
package com.lorvivia.wallcraftqr.drawer

import com.lorvivia.wallcraftqr.di.PerActivity
import com.lorvivia.wallcraftqr.lib.DrawerView

import javax.inject.Inject

@PerActivity
class DrawerInteractor @Inject constructor() : DrawerView {
    var drawerView: DrawerView? = null
    override fun interact(open: Boolean) {
        drawerView?.interact(open)
    }

    override fun lock(lock: Boolean) {
        drawerView?.lock(lock)
    }
}
