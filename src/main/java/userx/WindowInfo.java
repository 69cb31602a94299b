/*
 * Bundles a view, its bounds and its WindowManager layout parameters, and tells the two
 * application window types apart by layoutParams.type.
 */
package userx;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public class WindowInfo {
    public final View view;
    public final Rect bounds;
    public final WindowManager.LayoutParams layoutParams;

    public WindowInfo(View view, Rect bounds, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.bounds = bounds;
        this.layoutParams = layoutParams;
    }

    /**
     * Delegates to the view, so view must not be null.
     */
    public Context getContext() {
        return view.getContext();
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public View getView() {
        return view;
    }

    public Rect getBounds() {
        return bounds;
    }

    /**
     * True only for TYPE_BASE_APPLICATION; a plain TYPE_APPLICATION window fails this check and
     * matches isApplicationTypeWindow instead.
     */
    public boolean isApplicationWindow() {
        return layoutParams.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    public boolean isApplicationTypeWindow() {
        return layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION;
    }
}
