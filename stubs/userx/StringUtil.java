// Stand-in for the UserX SDK (not served on Maven): an SDK class that the first commit's userx/*.java
// calls and that no file holds, with only the members they call.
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
