// Stand-in for the UserX SDK (not served on Maven): an SDK class that the userx recorders and
// WebViewOverlay call, with only the members they call.
package userx;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The paint that covers masked elements in a captured frame.
 */
public final class MaskPaint {

    private static final Paint paint = new Paint();

    static {
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.FILL);
    }

    private MaskPaint() {
    }

    public static Paint get() {
        return paint;
    }
}
