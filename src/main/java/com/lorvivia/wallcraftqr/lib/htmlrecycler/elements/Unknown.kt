/*
 * Paragraph variant without data; equality is by identity, so instances never match.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

class Unknown : Paragraph() {
}
