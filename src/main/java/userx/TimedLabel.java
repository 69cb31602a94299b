/*
 * Immutable pairing of a label string with a long time value, exposed through getters.
 */
package userx;

public class TimedLabel {
    public final String label;
    public final long time;

    public TimedLabel(String label, boolean isLastLabel, long time) {
        this.label = label;
        this.time = time;
    }

    public String getLabel() {
        return label;
    }

    public long getTime() {
        return time;
    }
}
