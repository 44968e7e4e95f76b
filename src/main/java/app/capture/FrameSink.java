package app.capture;

/**
 * Supplies frame rate and size, and receives byte ranges and errors.
 */
public interface FrameSink {
    double getFrameRate();

    int getHeight();

    int getWidth();

    void onBytesAvailable(byte[] b, int i, int i1);

    void onErrorMessageLogged(String s, Exception exception);
}
