// Stand-in for the UserX SDK (pro.userx, not served on Maven): only what the app and the userx
// classes call.
package pro.userx;

/**
 * Kinds of recorder events. REDRAW asks for a frame of the screen.
 */
public enum EventType {
    REDRAW
}
