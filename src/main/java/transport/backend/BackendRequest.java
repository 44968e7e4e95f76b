/*
 * Value object that pairs an events iterable with an extras byte array. equals and hashCode
 * compare the array by content through Arrays, so two requests built from separate but identical
 * byte arrays are equal.
 */
package transport.backend;

import java.util.Arrays;

/** Represents a request to a backend. */
public final class BackendRequest {

    /**
     * The events to be sent.
     */
    public final Iterable events;

    /**
     * Extra data.
     */
    public final byte[] extras;

    public BackendRequest(Iterable events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof BackendRequest) {
            BackendRequest that = (BackendRequest) obj;
            return events.equals(that.events) && Arrays.equals(extras, that.extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null extras hash to 0 through Arrays.hashCode, while null events would throw
        // NullPointerException here and in equals.
        return ((events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(extras);
    }

    @Override
    public final String toString() {
        return "BackendRequest{events=" + events + ", extras=" + Arrays.toString(extras) + "}";
    }
}
