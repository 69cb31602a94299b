// Stand-in for the UserX SDK (pro.userx, not served on Maven): only what the app and the userx
// classes call.
package pro.userx;

public class RecorderEvent {
    public final EventType type;
    public final long timestamp;

    public RecorderEvent(EventType type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }
}
