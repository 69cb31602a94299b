/*
 * Declares an abstract activity base that adds nothing to BaseActivityCore.
 */
package com.lorvivia.wallcraftqr.ui

abstract class BaseActivity : BaseActivityCore()
