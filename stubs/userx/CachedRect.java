// Stand-in for the UserX SDK (not served on Maven): an SDK class that the userx recorders and
// WebViewOverlay call, with only the members they call.
package userx;

/**
 * A rect already drawn, with the window offset and the time of its first draw. It hashes as its
 * rect, so it matches the pending rect it was made from.
 */
public class CachedRect {
    private final int[] offset;
    private final long timestamp;
    private final ElementRect rect;

    public CachedRect(int[] offset, long timestamp, ElementRect rect) {
        this.offset = offset;
        this.timestamp = timestamp;
        this.rect = rect;
    }

    public ElementRect getRect() {
        return rect;
    }

    public int[] getOffset() {
        return offset;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }
}
