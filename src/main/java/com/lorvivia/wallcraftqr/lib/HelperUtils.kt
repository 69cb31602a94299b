/*
 * Standalone helpers that share no state: each function returned by debounce keeps its own Job,
 * and writeFileToStream closes the caller's stream and deletes the source file on success.
 */
package com.lorvivia.wallcraftqr.lib

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.hadilq.liveevent.LiveEvent
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object HelperUtils {

    // Runs f right away, then ignores further calls until delayMs has passed.
    fun <T> debounce(
        delayMs: Long = 100,
        coroutineContext: CoroutineContext = Dispatchers.Default,
        f: ((t: T) -> Unit)
    ): (t: T) -> Unit {
        // Captured by the returned lambda and shared across its calls. With delayMs 100, calls at
        // 0 and 50 ms run f once, and a call at 120 ms runs it again if f finished quickly.
        var job: Job? = null
        return { t: T ->
            if (job == null || job?.isCompleted!!) {
                job = CoroutineScope(coroutineContext).launch {
                    f.invoke(t)
                    delay(delayMs)
                }
            }
        }
    }

    fun limitAnalyticsValue(value: String?): String? {
        var result = value
        // Null passes through, and a 150-character value becomes its first 100 characters.
        if (result != null && result.length > 100) {
            result = result.substring(0, 100)
        }
        return result
    }

    fun runWhenForeground(lifecycleOwner: LifecycleOwner, handler: (() -> Unit)) {
        val liveEvent = LiveEvent<Unit>()

        liveEvent.observe(lifecycleOwner, object : Observer<Unit> {
            override fun onChanged(value: Unit) {
                handler.invoke()
                // Removing the observer after the first delivery makes handler run at most once.
                // Observing through lifecycleOwner holds delivery until that owner is active.
                liveEvent.removeObservers(lifecycleOwner)
            }
        })
        liveEvent.postValue(Unit)
    }

    fun writeFileToStream(bufferFile: File, out: OutputStream): Boolean {
        try {
            FileInputStream(bufferFile).also { inputStream ->
                try {
                    val buffer = ByteArray(1024)
                    var read = inputStream.read(buffer)
                    // read yields -1 at end of file, which ends the loop. A copy failure returns
                    // false and leaves bufferFile in place.
                    while (read > 0) {
                        out.write(buffer, 0, read)
                        read = inputStream.read(buffer)
                    }
                } catch (e: Exception) {
                    return false
                } finally {
                    try {
                        inputStream.close()
                    } catch (ex: Exception) {
                    }
                    try {
                        out.close()
                    } catch (ex: Exception) {
                    }
                }
            }
            bufferFile.delete()
            return true
        } catch (ex: Exception) {
            try {
                out.close()
            } catch (closeException: Exception) {
            }
        }

        return false
    }
}
