// Stand-in for the UserX SDK (pro.userx, not served on Maven): only what the app and the userx
// classes call. Screen recording runs userx.ObserverRecorder on the resumed activity and keeps its
// frames in memory; nothing is sent anywhere.
package pro.userx;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import userx.ObserverRecorder;
import userx.SdkCore;

public final class UserX {

    private UserX() {
    }

    /**
     * Starts the SDK for this app: from here on the resumed activity is tracked. The key names the
     * app to the UserX servers, which this stand-in does not reach.
     */
    public static void init(Context context, String apiKey) {
        SdkCore.init(context);
    }

    /**
     * Links crash reports with this recording session: Crashlytics gets the session id as a key.
     */
    public static void initCrashlytics() {
        FirebaseCrashlytics.getInstance().setCustomKey("userx_session_id", SdkCore.getInstance().getSessionId());
    }

    /**
     * Records frames of the resumed activity until the process ends. A second call keeps the
     * recorder already running.
     */
    public static void startScreenRecording() {
        SdkCore core = SdkCore.getInstance();
        if (core.getEventRecorder() == null) {
            core.setEventRecorder(new ObserverRecorder());
        }
        core.getEventRecorder().startWorker();
    }

    public static void setUserId(String userId) {
        SdkCore.getInstance().setUserId(userId);
    }
}
