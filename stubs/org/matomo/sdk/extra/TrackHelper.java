// Stand-in for the Matomo tracker SDK's TrackHelper (org.matomo.sdk.extra), which is not served:
// builds screen and event calls and hands them to a Tracker.
package org.matomo.sdk.extra;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public class TrackHelper {
    private final TrackMe trackMe = new TrackMe();

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public TrackHelper dimension(int id, String value) {
        trackMe.set("dimension" + id, value);
        return this;
    }

    public Screen screen(String path) {
        trackMe.set("url", path);
        return new Screen();
    }

    public EventBuilder event(String category, String action) {
        trackMe.set("e_c", category).set("e_a", action);
        return new EventBuilder();
    }

    public class Screen {
        public Screen title(String title) {
            trackMe.set("action_name", title);
            return this;
        }

        public Screen dimension(int id, String value) {
            TrackHelper.this.dimension(id, value);
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(trackMe);
        }
    }

    public class EventBuilder {
        public EventBuilder name(String name) {
            trackMe.set("e_n", name);
            return this;
        }

        public EventBuilder value(Float value) {
            trackMe.set("e_v", value);
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(trackMe);
        }
    }
}
