/*
 * Lets an implementing type expose one Cicerone Router through a read-only property.
 */
package com.lorvivia.wallcraftqr.navigation.common

import com.github.terrakok.cicerone.Router

interface RouterProvider {
    val router: Router
}
