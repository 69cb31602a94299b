package userx;

/**
 * Recorded gesture types.
 */
public enum  GestureType {
    /**
     * A single short press.
     */
    TAP,
    LONG_TAP,
    SWIPE
}
