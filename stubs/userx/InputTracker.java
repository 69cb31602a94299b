// Stand-in for the UserX SDK (not served on Maven): an SDK class that the userx recorders and
// WebViewOverlay call, with only the members they call.
package userx;

public final class InputTracker {

    private InputTracker() {
    }

    /**
     * A key was typed (in a WebView too): the recorder notes the time of the user's last event.
     */
    public static void onKeyDown() {
        ScreenRecorder recorder = SdkCore.getInstance().getEventRecorder();
        if (recorder != null) {
            recorder.lastEventTime.set(TimeUtil.now());
        }
    }
}
