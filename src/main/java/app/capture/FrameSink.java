/*
 * Consumer of frame bytes with their dimensions that also reports its frame rate, size and errors.
 */
package app.capture;

public interface FrameSink {
    double getFrameRate();

    int getHeight();

    int getWidth();

    void onBytesAvailable(byte[] bytes, int width, int height);

    void onErrorMessageLogged(String message, Exception exception);
}
