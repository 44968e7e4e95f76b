// Stand-in for the Matomo tracker SDK's TrackMe (org.matomo.sdk), which is not served: the
// parameters of one tracking call.
package org.matomo.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackMe {
    final Map<String, String> values = new LinkedHashMap<>();

    public TrackMe set(String key, Object value) {
        values.put(key, String.valueOf(value));
        return this;
    }
}
