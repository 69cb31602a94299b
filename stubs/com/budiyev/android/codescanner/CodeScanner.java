// A stand-in for the code-scanner library (com.budiyev.android.codescanner, not served on Maven) and
// for the camera device it drives. There is no camera here: a run or a test shows a picture to the
// camera with CodeScanner.showToCamera(Bitmap), and every scanner whose preview is running decodes
// it with ZXing, as the library decodes the camera's frames.
package com.budiyev.android.codescanner;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes the frames of the camera while its preview runs. After one decode the preview stops
 * (single scan mode), until startPreview is called again.
 */
public final class CodeScanner {

    public static final List<BarcodeFormat> ALL_FORMATS =
            Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    /**
     * Scanners whose preview is running, that is, which have the camera open.
     */
    private static final List<CodeScanner> previewing = new CopyOnWriteArrayList<>();

    private final Context context;
    /**
     * Where the real library shows the preview; the frames here come from showToCamera.
     */
    private final CodeScannerView scannerView;
    private volatile List<BarcodeFormat> formats = ALL_FORMATS;
    @Nullable
    private volatile DecodeCallback decodeCallback;
    @Nullable
    private volatile ErrorCallback errorCallback;
    @Nullable
    private ExecutorService decoder;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        this.context = context;
        this.scannerView = view;
    }

    /**
     * The camera sees this picture: each running preview gets it as a frame. Returns the number of
     * scanners it reached.
     */
    public static int showToCamera(@NonNull Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        int reached = 0;
        for (CodeScanner scanner : previewing) {
            if (scanner.offerFrame(pixels, width, height)) {
                reached++;
            }
        }
        return reached;
    }

    @NonNull
    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(@NonNull List<BarcodeFormat> formats) {
        this.formats = new ArrayList<>(formats);
    }

    @Nullable
    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(@Nullable DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    @Nullable
    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(@Nullable ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    /**
     * Opens the camera and starts decoding its frames. Without the camera permission the camera
     * cannot be opened, and the error callback gets a SecurityException instead.
     */
    public synchronized void startPreview() {
        if (decoder == null) {
            decoder = Executors.newSingleThreadExecutor();
        }
        if (context.checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED) {
            decoder.execute(() -> {
                ErrorCallback callback = errorCallback;
                if (callback != null) {
                    callback.onError(new SecurityException("Camera permission is not granted"));
                }
            });
            return;
        }
        if (!previewing.contains(this)) {
            previewing.add(this);
        }
    }

    public synchronized void stopPreview() {
        previewing.remove(this);
    }

    /**
     * Closes the camera and ends the decoder thread. Frames already taken are still decoded.
     */
    public synchronized void releaseResources() {
        stopPreview();
        if (decoder != null) {
            decoder.shutdown();
            decoder = null;
        }
    }

    private synchronized boolean offerFrame(final int[] pixels, final int width, final int height) {
        if (decoder == null || !previewing.contains(this)) {
            return false;
        }
        decoder.execute(() -> decode(pixels, width, height));
        return true;
    }

    private void decode(int[] pixels, int width, int height) {
        if (!previewing.contains(this)) {
            return;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        Result result;
        try {
            result = reader.decodeWithState(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            // A frame without a code: the camera goes on to the next one.
            return;
        } catch (RuntimeException e) {
            ErrorCallback callback = errorCallback;
            if (callback != null) {
                callback.onError(e);
            }
            return;
        }
        stopPreview();
        DecodeCallback callback = decodeCallback;
        if (callback != null) {
            callback.onDecoded(result);
        }
    }
}
