// Stand-in for the UserX SDK (not served on Maven): an SDK class that the userx recorders and
// WebViewOverlay call, with only the members they call.
package userx;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, Throwable thrown) {
        Log.e(tag, String.valueOf(thrown.getMessage()), thrown);
    }
}
