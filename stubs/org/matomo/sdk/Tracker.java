// Stand-in for the Matomo tracker SDK's Tracker (org.matomo.sdk), which is not served: each tracking
// call goes through the callbacks added here and is then dropped; nothing is sent to a server.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private final Matomo matomo;
    private final String apiUrl;
    private final int siteId;
    private final List<Callback> callbacks = new ArrayList<>();
    private String userId;

    Tracker(Matomo matomo, String apiUrl, int siteId) {
        this.matomo = matomo;
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public void addTrackingCallback(Callback callback) {
        callbacks.add(callback);
    }

    public Tracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public Tracker track(TrackMe trackMe) {
        TrackMe current = trackMe.set("uid", userId);
        for (Callback callback : callbacks) {
            current = callback.onTrack(current);
            if (current == null) {
                break;
            }
        }
        return this;
    }

    public interface Callback {
        TrackMe onTrack(TrackMe trackMe);
    }
}
