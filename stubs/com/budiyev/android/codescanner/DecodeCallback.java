// A stand-in for the code-scanner library (com.budiyev.android.codescanner, not served on Maven) and
// for the camera device it drives: see CodeScanner.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

/**
 * Called on the scanner's decoder thread, not on the main thread.
 */
public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
