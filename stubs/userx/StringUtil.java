// Stand-in for the UserX SDK (not served on Maven): an SDK class that the userx recorders and
// WebViewOverlay call, with only the members they call.
package userx;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Equal when both are null or both hold the same text.
     */
    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
