// Stand-in for the UserX SDK (not served on Maven): an SDK class that the userx recorders and
// WebViewOverlay call, with only the members they call.
package userx;

import java.util.Arrays;

/**
 * An element's place and size in pixels. Rects with the same place and size are equal, so a rect
 * reported again replaces the earlier one in the maps keyed by hash code.
 */
public class ElementRect {
    public final int[] location;
    public final int id;
    public final int width;
    public final int height;

    public ElementRect(int[] location, int id, int width, int height) {
        this.location = location;
        this.id = id;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ElementRect)) {
            return false;
        }
        ElementRect rect = (ElementRect) other;
        return id == rect.id && width == rect.width && height == rect.height
                && Arrays.equals(location, rect.location);
    }

    @Override
    public int hashCode() {
        return ((Arrays.hashCode(location) * 31 + id) * 31 + width) * 31 + height;
    }
}
