/*
 * Value object that holds a ResponseStatus and a wait time in milliseconds, with equality over
 * both fields. A null status is rejected at construction, so equals and hashCode can call methods
 * on it directly.
 */
package transport.backend;

/**
 * The response from the backend.
 */
public final class BackendResponse {

    /**
     * The status of the call.
     */
    public final ResponseStatus status;

    /**
     * The time to wait before attempting to send more data to the backend.
     */
    public final long nextRequestWaitMillis;

    public BackendResponse(ResponseStatus status, long nextRequestWaitMillis) {
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof BackendResponse) {
            BackendResponse that = (BackendResponse) obj;
            return status.equals(that.status) && nextRequestWaitMillis == that.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = (this.status.hashCode() ^ 1000003) * 1000003;
        long j = this.nextRequestWaitMillis;
        // The long wait is folded to an int by XORing its high and low 32-bit halves, as
        // Long.hashCode does; for 1000 ms the high half is 0, so the fold contributes 1000
        // unchanged.
        return ((int) (j ^ (j >>> 32))) ^ h;
    }

    @Override
    public final String toString() {
        return "BackendResponse{status=" + status + ", nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}
