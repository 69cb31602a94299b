/*
 * A screen coordinate with a tick value; toJson turns it into an object with the keys x, y and
 * tick.
 */
package userx;

import org.json.JSONException;
import org.json.JSONObject;

public class TouchPoint {
    public int x;
    public int y;
    public long tick;

    /**
     * All fields stay 0 here, and tick is also 0 after the two-argument constructor.
     */
    public TouchPoint() {

    }

    public TouchPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public TouchPoint(int x, int y, long tick) {
        this(x, y);

        this.tick = tick;
    }

    public long getTick() {
        return tick;
    }

    public void setTick(long tick) {
        this.tick = tick;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Builds a new object on each call, e.g. x 10, y 20, tick 5 gives {"x":10,"y":20,"tick":5}.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject coordObject = new JSONObject();
        coordObject.put("x", getX());
        coordObject.put("y", getY());
        coordObject.put("tick", getTick());

        return coordObject;
    }
}
