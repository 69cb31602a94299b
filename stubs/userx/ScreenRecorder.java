// Stand-in for the UserX SDK (not served on Maven): an SDK class that the userx recorders and
// WebViewOverlay call, with only the members they call.
package userx;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import pro.userx.RecorderEvent;

/**
 * Draws frames of an activity's window. Subclasses decide when: ObserverRecorder and
 * ThreadRecorder.
 */
public abstract class ScreenRecorder {
    /**
     * At most one frame per this many milliseconds is due.
     */
    public static final long FRAME_INTERVAL = 100L;

    /**
     * The earliest time at which the next frame may be recorded.
     */
    public final AtomicLong startTimestamp = new AtomicLong(0);
    /**
     * The time of the user's last input event.
     */
    public final AtomicLong lastEventTime = new AtomicLong(0);
    public final AtomicInteger frameCounter = new AtomicInteger(0);
    public final AtomicBoolean alwaysRecord;
    public final AtomicLong lastFrameTime = new AtomicLong(0);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Bitmap lastFrame;

    public ScreenRecorder(boolean alwaysRecord) {
        this.alwaysRecord = new AtomicBoolean(alwaysRecord);
    }

    public abstract RecorderEvent pollEvent(long upperTimestampBound) throws InterruptedException;

    public abstract void updateTime(long timestamp);

    public abstract void onResume();

    public abstract void requestImmediateRecord();

    public abstract void startWorker();

    public abstract void stopWorker();

    /**
     * No frame is recorded before the given time.
     */
    public void postponeUntil(long timestamp) {
        updateTime(timestamp);
    }

    public boolean isFrameDue(long time) {
        return time - lastFrameTime.get() >= FRAME_INTERVAL;
    }

    /**
     * Draws the activity's window into a new frame, on the main thread (posted there when called
     * from another thread). Unless skipMasks, the tracked WebView's masked elements are covered,
     * alwaysRedraw passed on to WebViewOverlay.drawHighlights.
     */
    public void captureFrame(final Activity activity, final boolean alwaysRedraw, final boolean skipMasks) {
        lastFrameTime.set(TimeUtil.now());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            drawFrame(activity, alwaysRedraw, skipMasks);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    drawFrame(activity, alwaysRedraw, skipMasks);
                }
            });
        }
    }

    private void drawFrame(Activity activity, boolean alwaysRedraw, boolean skipMasks) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        root.draw(canvas);
        if (!skipMasks) {
            WebViewOverlay.drawHighlights(activity, alwaysRedraw, new int[]{root.getScrollX(), root.getScrollY()}, canvas);
        }
        lastFrame = frame;
        frameCounter.incrementAndGet();
    }

    /**
     * The latest frame, or null before the first one.
     */
    public Bitmap getLastFrame() {
        return lastFrame;
    }
}
