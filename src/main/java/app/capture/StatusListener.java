/*
 * Callbacks for captured buffers, debug, info, warning and error messages, and a receive notice.
 */
package app.capture;

public interface StatusListener {
    void onBufferCaptured(byte[] buffer, int size, long timestamp);

    void onDebugMessageLogged(String message);

    void onErrorMessageLogged(String message);

    void onInfoMessageLogged(String message);

    void onReceive();

    void onWarnMessageLogged(String message);
}
