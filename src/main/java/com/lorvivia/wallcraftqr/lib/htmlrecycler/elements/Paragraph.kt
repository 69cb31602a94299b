/*
 * Sealed root for UnderLine and Unknown; exhaustive when-checks cover only its permitted
 * subclasses.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

sealed class Paragraph {
}
