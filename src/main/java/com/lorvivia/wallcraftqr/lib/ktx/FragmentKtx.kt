/*
 * Runs a callback only if the fragment is added or visible, either directly or from a new
 * coroutine on a given context.
 */
package com.lorvivia.wallcraftqr.lib.ktx

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The state is checked when the coroutine runs, not when launch is called.
 */
fun Fragment.isVisibleCheckedLaunch(
    coroutineContext: CoroutineContext,
    f: () -> Unit
): Job = CoroutineScope(coroutineContext).launch { isVisibleWork(f) }

fun Fragment.isVisibleWork(
    f: () -> Unit
) {
    if (isVisible) {
        f()
    }
}

fun Fragment.isAddedCheckedLaunch(
    coroutineContext: CoroutineContext,
    f: () -> Unit
): Job = CoroutineScope(coroutineContext).launch { isAddedWork(f) }

fun Fragment.isAddedWork(
    f: () -> Unit
) {
    if (isAdded) {
        f()
    }
}
