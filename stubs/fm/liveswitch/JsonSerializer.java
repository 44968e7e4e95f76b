// Stand-in for LiveSwitch's fm.liveswitch.JsonSerializer (video conference SDK, not served).
// JSON helpers; Gson does the encoding.
package fm.liveswitch;

import com.google.gson.Gson;

public class JsonSerializer {
    /**
     * The value as a JSON string literal, quoted and escaped; null gives "null".
     */
    public static String serializeString(String value) {
        return new Gson().toJson(value);
    }
}
