/*
 * A single no-argument callback, onOpen, that implementers define.
 */
package com.lorvivia.wallcraftqr.lib

interface SideMenuView {

    fun onOpen()
}
