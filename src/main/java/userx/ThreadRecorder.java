/*
 * Records through a dedicated thread. RecordTask loops until it is interrupted, capturing the
 * current activity and pausing 40 ms after each capture, or 50 ms when there is no activity.
 * Unless recording is blocked, pollEvent hands out queued REDRAW events first; otherwise it
 * creates one only when the start time has passed and isFrameDue agrees. requestImmediateRecord
 * and updateTime only take effect after startWorker, because they need the queue or task it
 * creates, and stopWorker discards both.
 */
package userx;

import android.app.Activity;

import java.util.concurrent.ArrayBlockingQueue;

import pro.userx.EventType;
import pro.userx.RecorderEvent;

public class ThreadRecorder extends ScreenRecorder  {
    /**
     * Created with capacity 1000 by startWorker and null before that call and after stopWorker.
     */
    public ArrayBlockingQueue<RecorderEvent> frameQueue;
    public Thread worker;
    public RecordTask task;

    public ThreadRecorder() {
        super(false);
    }

    @Override
    public void updateTime(long startTime) {
        // Without a task, before startWorker or after stopWorker, the new start time is dropped.
        if (task != null) {
            task.setStartTime(startTime);
        }
    }

    @Override
    public RecorderEvent pollEvent(long upperTimestampBound) throws InterruptedException {
        if (SdkCore.isRecordingBlocked()) {
            return null;
        }

        // Explicit requests queued by requestImmediateRecord are served before the start-time and
        // frame-due checks.
        if (frameQueue != null && frameQueue.size() > 0) {
            return frameQueue.take();
        }

        // The bound is still earlier than the start time, so no frame is due yet.
        if (upperTimestampBound < startTimestamp.get()) {
            return null;
        }

        // Counter overflow: push the next frame back and reset the counter
        if (frameCounter.get() > 100000) {
            updateTime(
                TimeUtil.now() + 50
            );

            frameCounter.set(-1);
            return null;
        }

        if (isFrameDue(upperTimestampBound)) {
            return new RecorderEvent(
                EventType.REDRAW,
                TimeUtil.now()
            );
        }

        return null;
    }

    @Override
    public void onResume() {}

    @Override
    public void requestImmediateRecord() {
        try {
            // Only enqueues while more than 100 slots remain, so this path fills at most 900 of
            // the 1000 slots.
            if (frameQueue != null && frameQueue.remainingCapacity() > 100) {
                frameQueue.put(
                    new RecorderEvent(
                        EventType.REDRAW,
                        TimeUtil.now()
                    )
                );
            }
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    @Override
    public void startWorker() {
        if (frameQueue == null) {
            frameQueue = new ArrayBlockingQueue<>(1000);
        }
        
        // A live, uninterrupted worker is kept, so repeated calls do not start a second thread.
        if (worker == null || worker.isInterrupted() || !worker.isAlive()) {
            task = new RecordTask();
            worker = new Thread(task);
            worker.start();
        }    
    }

    @Override
    public void stopWorker() {
        if (worker != null) {
            // The interrupt ends the loop at its next check or wakes a sleep; the references are
            // dropped at once, without waiting for the thread to exit.
            worker.interrupt();
            worker = null;
            task = null;

            // Pending immediate-record requests are thrown away with the queue.
            if (frameQueue != null) {
                frameQueue.clear();
                frameQueue = null;
            }
        }
    }

    public class RecordTask implements Runnable {
        private static final String TAG = "SaveImageTask";
        
        public RecordTask() {
            Logger.debug(TAG, "SaveImageTask initialized");
        }
        
        public void setStartTime(long startTime) {
            startTimestamp.set(startTime);
        }
        
        @Override
        public void run() {
            Logger.debug(TAG, "SaveImageTask started");
            
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    Activity activity = ActivityTracker.getCurrentActivity();
                    
                    if (activity != null) {
                        try {
                            captureFrame(activity, true, false);

                            // Caps the loop at roughly 25 captures per second, plus the time each
                            // capture takes.
                            Thread.sleep(40);                          
                        } catch (InterruptedException iex) {
                            Logger.debug(TAG, "SaveImageTask interrupted");
                            break;
                        } catch (Exception ex) {
                            Logger.error(TAG, ex);
                        } catch (Throwable thr) {
                            Logger.error(TAG, thr);
                        }
                    } else {
                        // An interrupt during this wait is caught by the outer handler and also
                        // ends the task.
                        Thread.sleep(50);    
                    }
                }
            } catch (InterruptedException e) {
                Logger.debug(TAG, "SaveImageTask interrupted");
            } catch (Throwable thr) {
                Logger.error(TAG, thr);
            }
            
            Logger.debug(TAG, "SaveImageTask finished");
        }
    }
}
