// Stand-in for the UserX SDK (not served on Maven): an SDK class that the userx recorders and
// WebViewOverlay call, with only the members they call.
package userx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the resumed activity, the one the recorder draws. Registered by SdkCore.init.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private volatile WeakReference<Activity> current = new WeakReference<>(null);

    /**
     * The resumed activity, or null between a pause and the next resume.
     */
    public static Activity getCurrentActivity() {
        SdkCore core = SdkCore.getInstance();
        return core == null ? null : core.getActivityTracker().current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        ScreenRecorder recorder = SdkCore.getInstance().getEventRecorder();
        if (recorder != null) {
            recorder.onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
