// Stand-in for the UserX SDK (pro.userx, not served on Maven): only what the app and the userx
// classes call.
package pro.userx;

import userx.SdkCore;

public final class DisplayInfo {

    private DisplayInfo() {
    }

    /**
     * The display density of the context given to UserX.init.
     */
    public static float getDensity() {
        return SdkCore.getContext().getResources().getDisplayMetrics().density;
    }
}
