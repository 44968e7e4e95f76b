package transport.backend;

/**
 * The possible values returned out of {@link BackendResponse#status}.
 */
 public enum ResponseStatus {
    /**
     * Declaration order fixes the ordinals, so reordering changes what ordinal() returns.
     */
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR,
    INVALID_PAYLOAD,
}
