/*
 * Contract for a drawer that can be opened, closed or locked.
 */
package com.lorvivia.wallcraftqr.lib

interface DrawerView{
    fun interact(open: Boolean)
    fun lock(lock: Boolean)
}
