// Stand-in for the UserX SDK (not served on Maven): an SDK class that the first commit's userx/*.java
// calls and that no file holds, with only the members they call.
package userx;

public final class TimeUtil {

    private TimeUtil() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
