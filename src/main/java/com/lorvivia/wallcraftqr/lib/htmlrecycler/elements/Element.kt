package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

/**
 * Base of every element ElementIdentifier produces; ElementsAdapter maps each subclass to its
 * ElementType.
 */
abstract class Element
