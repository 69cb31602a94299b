/*
 * Holds a caller-supplied list of strings and a timestamp that advanceTimestamp raises by deltas.
 * items, getItems and addItem all use the list object the constructor received, so addItem needs a
 * mutable list.
 */
package userx;

import java.util.List;

/**
 * A list of string entries with an accumulated timestamp.
 */
public class EventLog {
    public List<String> items;
    public long timestamp;

    public EventLog(List<String> items, long timestamp) {
        this.items = items;
        this.timestamp = timestamp;
    }

    public List<String> getItems() {
        return items;
    }

    public void advanceTimestamp(long timestampToAdd) {
        this.timestamp += timestampToAdd;
    }

    public void addItem(String item) {
        this.items.add(item);
    }

    public long getTimestamp() {
        return timestamp;
    }
}
