package userx;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import pro.userx.EventType;
import pro.userx.RecorderEvent;

/**
 * Records frames from a single-threaded ScheduledExecutorService that checks
 * every 100 ms whether a frame is due.
 */
public class ObserverRecorder extends ScreenRecorder {
    public final ScheduledExecutorService recorderExecutor = Executors.newScheduledThreadPool(1);
    public final AtomicBoolean startedRecording = new AtomicBoolean(false);
    /**
     * One shared instance with time 0, returned by every poll.
     */
    public final RecorderEvent forceRedraw = new RecorderEvent(EventType.REDRAW, 0L);
    public boolean watchDog = false;

    public final AtomicLong lastUpdateTimestamp = new AtomicLong(0);
    public final Runnable watchDogItem = new Runnable() {
        @Override
        public void run() {
            requestRecord(false, false);
        }
    };
    public final Runnable drawItem = new Runnable() {
        @Override
        public void run () {
           recordCurrentActivity();
        }
    };

    public ObserverRecorder() {
        super(true);
    }

    /**
     * This does not interface with any queue.
     */
    @Override
    public RecorderEvent pollEvent(long upperTimestampBound) {
        return forceRedraw;
    }

    /**
     * Sets the earliest time at which the next frame may be recorded.
     */
    @Override
    public void updateTime(long timestamp) {
        startTimestamp.set(timestamp);
    }

    @Override
    public void onResume() {
        lastUpdateTimestamp.set(
            TimeUtil.now()
        );
    }

    @Override
    public void requestImmediateRecord() {
        requestRecord(true, true);
    }

    @Override
    public void startWorker() {
        // Ensures the watchdog is scheduled only once. It first runs after 50 ms, then every 100
        // ms.
        if (watchDog) {
            return;
        }

        watchDog = true;
        recorderExecutor.scheduleAtFixedRate (
            watchDogItem,
            50,
            100,
            TimeUnit.MILLISECONDS
        );
    }

    @Override
    public void stopWorker() {
        // Shutdown is final. Scheduling on this executor again is rejected, so the watchdog cannot
        // be restarted after this.
        recorderExecutor.shutdown();
        watchDog = false;
    }

    public final void requestRecord(
        boolean forceRecording,
        boolean offlineRecording
    ) {
        /*
         * Only one record request runs at a time. The flag is cleared
         * once the recording finishes or is skipped.
         */
        if (startedRecording.compareAndSet(false, true)) {
            try {
                recordOrSchedule(forceRecording, offlineRecording);
            } catch (Exception ex) {
                Logger.error("ObserverRecorder", ex);
                startedRecording.set(false);
            }
        }
    }

    public final void recordOrSchedule(boolean forceRecording, boolean offlineRecording) {
        long currentTime = TimeUtil.now();

        if (forceRecording || shouldRecord(currentTime)) {
            // Offline recording captures on the executor thread. Otherwise the capture runs on the
            // calling thread.
            if (offlineRecording) {
                recorderExecutor.execute(drawItem);
            } else {
                recordCurrentActivity();
            }
        } else {
            // Reset event flag
            startedRecording.set(false);
        }
    }
    
    public final boolean shouldRecord(long currentTime) {
        if (SdkCore.isRecordingBlocked()) {
            return false;
        }

        if (currentTime < startTimestamp.get()) {
            return false;
        }

        // Counter overflow: push the next frame back and reset the counter
        if (frameCounter.get() > 100000) {
            updateTime(
                TimeUtil.now() + 50
            );

            frameCounter.set(-1);
            return false;
        }

        // Skip when an event happened within the last 3 s but the last
        // update is more than 3 s away from that event.
        if (!alwaysRecord.get()) {
            long frameDiff = Math.abs(lastEventTime.get() - lastUpdateTimestamp.get());

            if (
                (TimeUtil.now() - lastEventTime.get()) < 3000L &&
                frameDiff > 3000L
            )  {
                return false;
            }
        }

        return isFrameDue(currentTime);
    }

    public final void recordCurrentActivity() {
        try {
            Activity activity = ActivityTracker.getCurrentActivity();

            if (activity == null) {
                // The flag must be cleared on this early return, or every later request would be
                // dropped.
                startedRecording.set(false);
                return;
            }
            captureFrame(activity, false, false);
        } catch (Exception ex) {
            Logger.error("ObserverRecorder", ex);
        }

        startedRecording.set(false);
    }
}
