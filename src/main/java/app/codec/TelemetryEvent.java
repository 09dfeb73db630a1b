/*
 * Builds a telemetry event, either a histogram sample or a log line, and renders it as JSON text
 * in toString. Callers set the public fields and add string entries to data with putString.
 * toString then writes the type-specific entries into data itself and wraps data with the type,
 * the time in seconds and any tags. Because data is changed in place, later calls overwrite the
 * same keys.
 */
package app.codec;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TelemetryEvent {
    public String name;
    public long[] values;
    public String[] tags;
    public int level;
    public String message;
    /**
     * 1 renders as a histogram and 2 as a log; any other value makes toString throw
     * IllegalArgumentException.
     */
    public int type = 1;
    /**
     * Held in milliseconds; toString divides by 1000, so 1500 becomes 1.5.
     */
    public long time;
    public JSONObject data;

    public TelemetryEvent(String name, long timeInMillis) {
        this.time = timeInMillis;
        this.name = name;
        this.data = new JSONObject();
    }

    public final TelemetryEvent putString(String key, String value) {
        // A failed put is logged instead of thrown, so a chain of putString calls keeps going.
        try {
            this.data.put(key, value);
        } catch (JSONException exception) {
            String tag = "IACore";
            String msgTemplate = "error setting data fields " + key + " as String: " + exception;
            Object[] args = new Object[0];
            AppLogger.instance.log(tag, msgTemplate, args);
        }

        return this;
    }

    @Override
    public final String toString() {
        try {
            JSONObject json = new JSONObject();
            switch (this.type) {
            case 1:
                json.put("type", "histogram");
                // Name and values go into data, not the outer object, and only the first element
                // of values is sent.
                this.data.put("name", this.name);
                if(this.values != null && this.values.length > 0) {
                    this.data.put("values", (new JSONArray()).put(this.values[0]));
                }
                break;
            case 2:
                json.put("type", "log");
                // Map the numeric log priority to its level name; anything unmapped is "debug".
                byte levelIndex;
                // Priorities 2, 5 and 6 map to verbose, warn and error; 3, 4 and any other value,
                // such as 7, end up as debug.
                switch (this.level) {
                case 2:
                    levelIndex = 0;
                    break;
                case 3:
                case 4:
                default:
                    levelIndex = 1;
                    break;
                case 5:
                    levelIndex = 2;
                    break;
                case 6:
                    levelIndex = 3;
                }

                String levelName;
                switch (levelIndex) {
                case 0:
                    levelName = "verbose";
                    break;
                case 1:
                    levelName = "debug";
                    break;
                case 2:
                    levelName = "warn";
                    break;
                case 3:
                    levelName = "error";
                    break;
                default:
                    levelName = "debug";
                }

                this.data.put("level", levelName);
                this.data.put("msg", this.message);
                break;
            default:
                throw new IllegalArgumentException("event type not implemented: " + this.type);
            }

            json.put("data", this.data);
            json.put("time", this.time / 1000.0D);
            if(this.tags != null && this.tags.length > 0) {
                JSONArray tagArray = new JSONArray();

                // Tags keep their array order by explicit index.
                for(int i = 0, length = this.tags.length; i < length; ++i) {
                    tagArray.put(i, this.tags[i]);
                }

                json.put("tags", tagArray);
            }

            // The JSON is rendered through the instrumentation helper, not by calling
            // json.toString() directly.
            return JSONObjectInstrumentation.toString(json);
        } catch (JSONException exception) {
            // Only JSON errors fall back to the default Object string; the exception for an
            // unknown type is not caught here and reaches the caller.
            return super.toString();
        }
    }
}
