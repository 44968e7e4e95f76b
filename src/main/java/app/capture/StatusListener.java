package app.capture;

/**
 * Receives captured buffers with a long value, and leveled log messages.
 */
public interface StatusListener {
    void onBufferCaptured(byte[] b, int i, long l);

    void onDebugMessageLogged(String s);

    void onErrorMessageLogged(String s);

    void onInfoMessageLogged(String s);

    void onReceive();

    void onWarnMessageLogged(String s);
}
