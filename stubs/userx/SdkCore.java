// Stand-in for the UserX SDK (not served on Maven): an SDK class that the userx recorders and
// WebViewOverlay call, with only the members they call.
package userx;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SDK's state for this process: its context, session, user and recorder. Nothing is sent
 * anywhere.
 */
public final class SdkCore {

    private static volatile SdkCore instance;

    private final Context context;
    private final ActivityTracker activityTracker = new ActivityTracker();
    private final String sessionId = UUID.randomUUID().toString();
    private final AtomicBoolean webViewLoading = new AtomicBoolean(false);
    private volatile String userId;
    private volatile ScreenRecorder eventRecorder;

    private SdkCore(Context context) {
        this.context = context;
    }

    /**
     * Called by UserX.init. Later calls for the same application change nothing; another
     * application (a new process; under Robolectric, a new test) stops the old recorder and starts
     * afresh.
     */
    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext();
        if (instance != null && instance.context == application) {
            return;
        }
        if (instance != null && instance.eventRecorder != null) {
            instance.eventRecorder.stopWorker();
        }
        instance = new SdkCore(application);
        ((Application) application).registerActivityLifecycleCallbacks(instance.activityTracker);
    }

    public static SdkCore getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.context;
    }

    /**
     * No frame is recorded while a tracked WebView is loading a page, whose fields are not masked
     * yet.
     */
    public static boolean isRecordingBlocked() {
        return instance.webViewLoading.get();
    }

    public void onWebViewLoading(WebView webView) {
        webViewLoading.set(true);
    }

    public void onWebViewLoaded(WebView webView) {
        webViewLoading.set(false);
    }

    public ActivityTracker getActivityTracker() {
        return activityTracker;
    }

    public ScreenRecorder getEventRecorder() {
        return eventRecorder;
    }

    public void setEventRecorder(ScreenRecorder eventRecorder) {
        this.eventRecorder = eventRecorder;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
