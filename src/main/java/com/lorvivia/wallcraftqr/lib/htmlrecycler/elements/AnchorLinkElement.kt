package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

import com.lorvivia.wallcraftqr.lib.htmlrecycler.model.AnchorLink

/**
 * A link standing on its own, outside any paragraph.
 */
data class AnchorLinkElement(val anchorLink: AnchorLink) : Element()
