/*
 * Captures the device screen through a MediaProjection into a virtual display backed by an
 * ImageReader, and hands each frame to a CaptureDelegate as packed ARGB_8888 bytes. start() builds
 * the reader and virtual display, enables an orientation listener and runs captureLoop on a new
 * thread that polls the newest image at roughly the configured frame rate. setRotation rebuilds
 * the reader and display at the new screen size, and it locks on this instance, as does the loop's
 * frame read, so a frame is never read while the reader is being swapped. stop() clears the
 * capturing flag, waits for the loop to report that it has exited, then releases the display and
 * reader.
 */
package fm.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import app.capture.OrientationListener;
import app.capture.CaptureDelegate;

import java.nio.Buffer;
import java.nio.ByteBuffer;

@SuppressLint("NewApi")
public class NativeMediaProjectionSource {

    private VirtualDisplay _display;
    private ImageReader _imageReader;

    private final CaptureDelegate _delegate;
    private final MediaProjection _projection;
    private final Context _context;
    private final double _frameRate;

    public final Display _defaultDisplay;

    /**
     * Display.getRotation never returns -1, so the first setRotation call after a reset always
     * goes past the unchanged-rotation check.
     */
    private int _lastRotation = -1;

    /**
     * Both flags are shared between the thread calling stop() and the capture thread; _isStopped
     * starts true so stop() before start() does not wait.
     */
    private volatile boolean _isCapturing = false;
    private volatile boolean _isStopped = true;

    public NativeMediaProjectionSource(MediaProjection projection, Context context, double frameRate, CaptureDelegate delegate) {

        _delegate = delegate;
        _projection = projection;
        _context = context;
        _frameRate = frameRate;

        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        _defaultDisplay = wm.getDefaultDisplay();

        _orientationEventListener = new OrientationListener(this, context.getApplicationContext(), SensorManager.SENSOR_DELAY_UI);
    }

    private final OrientationEventListener _orientationEventListener;

    private void captureLoop() {
        while (_isCapturing) {
            int width = _delegate.getWidth();
            int height = _delegate.getHeight();

            long start = System.nanoTime();

            // The size comes from the delegate, not the image; a non-positive size skips the frame
            // but still sleeps, and both sides are trimmed down to even values, e.g. 1081x2401
            // becomes 1080x2400.
            if (width > 0 && height > 0) {
                while (width % 2 != 0) width--;
                while (height % 2 != 0) height--;

                // Shares the lock with setRotation so _imageReader cannot be closed or replaced
                // mid-read.
                synchronized (this) {
                try {
                    // Returns the newest queued image and drops older ones, or null when no new
                    // frame has arrived.
                    Image image = _imageReader.acquireLatestImage();
                    if (image != null) {
                        try {
                            Image.Plane[] planes = image.getPlanes();
                            // RGBA_8888 images have one plane; any other layout is skipped without
                            // a message.
                            if (planes != null && planes.length == 1) {
                                Image.Plane rgbaPlane = planes[0];
                                ByteBuffer rgbaBuffer = rgbaPlane.getBuffer();
                                int rbgaPixelStride = rgbaPlane.getPixelStride();
                                int rgbaRowStride = rgbaPlane.getRowStride();
                                // row stride expressed in pixels, including any row padding
                                int rgbaCalculatedRowStride = rgbaRowStride / rbgaPixelStride;
                                // Sized with the padded stride, e.g. a row stride of 4352 bytes
                                // and pixel stride of 4 give 1088 ints per row; if the buffer
                                // holds fewer ints, the get throws and the catch below logs it.
                                int[] rgbaArr = new int[rgbaCalculatedRowStride * height];
                                rgbaBuffer.asIntBuffer().get(rgbaArr);

                                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                // Passing the padded stride as the row width makes setPixels skip
                                // the padding columns past width.
                                bitmap.setPixels(rgbaArr, 0, rgbaCalculatedRowStride, 0, 0, width, height);
                                ByteBuffer converted = ByteBuffer.allocate(bitmap.getRowBytes() * height);
                                bitmap.copyPixelsToBuffer(converted);
                                ((Buffer) converted).rewind();
                                // The bytes follow the bitmap's own pixel layout and row size, so
                                // the delegate receives exactly bitmap.getRowBytes() * height
                                // bytes.
                                byte[] frame = new byte[converted.remaining()];
                                converted.get(frame);
                                _delegate.onBytesAvailable(frame, width, height);
                            }
                        } finally {
                            // Closing returns the buffer to the reader, which holds at most two
                            // images; leaving images open would stop new frames from being
                            // acquired.
                            image.close();
                        }
                    }
                } catch (Exception exc) {
                    _delegate.onErrorMessageLogged("Could not raise screen image.", exc);
                }
                }
            }

            long end = System.nanoTime();

            try {
                // Sleeps for the rest of the frame period: at 30 fps with 12 ms of work, 33.33 -
                // 12 = 21.33 is cast to 21 ms; Math.max clamps slow frames to zero.
                Thread.sleep(Math.max(0, (int) (1000d / _frameRate - (end - start) / 1000000L)));
            } catch (Exception exc) {
                _delegate.onErrorMessageLogged("Native Media Projection Source Capture loop exception.", exc);
            }
        }

        // Signals the waiting stop() that the thread has left the loop.
        _isStopped = true;
    }

    /**
     * Returns false when rotation is unchanged; otherwise reports the new size to the delegate
     * and, only if a virtual display already exists, replaces it and the reader.
     */
    public synchronized boolean setRotation(Display display) {
        int rotation = display.getRotation();
        if (rotation == _lastRotation)
            return false;

        _lastRotation = rotation;

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        Point screenSize = new Point();
        display.getSize(screenSize);

        _delegate.onTargetSizeAvailable(screenSize.x, screenSize.y);

        if (_display != null) {
            _display.release();
            if (_imageReader != null) {
                _imageReader.close();
                _imageReader = null;
            }

            // The new reader is created before the display so its surface exists to render into.
            _imageReader = ImageReader.newInstance(screenSize.x, screenSize.y, PixelFormat.RGBA_8888, 2);
            _display = _projection.createVirtualDisplay("screencapture", screenSize.x, screenSize.y, metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, _imageReader.getSurface(), null, null);
        }

        return true;
    }

    public String getLabel() {
        return "Native Android MediaProjection Source";
    }

    public boolean start() {
        try {
            if (_orientationEventListener.canDetectOrientation())
                _orientationEventListener.enable();
            else
                _delegate.onErrorMessageLogged("Orientation event listener cannot detect orientation changes.");

            DisplayMetrics metrics = new DisplayMetrics();

            WindowManager wm = (WindowManager) _context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);

            Point screenSize = new Point();
            display.getSize(screenSize);

            _delegate.onTargetSizeAvailable(screenSize.x, screenSize.y);

            _imageReader = ImageReader.newInstance(screenSize.x, screenSize.y, PixelFormat.RGBA_8888, 2);

            _display = _projection.createVirtualDisplay("screencapture", screenSize.x, screenSize.y, metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, _imageReader.getSurface(), null, null);

            _isCapturing = true;
            _isStopped = false;

            // Resetting forces setRotation to run, and since _display was just set, the reader and
            // display created above are replaced with ones sized from _defaultDisplay.
            _lastRotation = -1;
            setRotation(_defaultDisplay);

            new Thread(this::captureLoop).start();

            return true;
        } catch (Exception exc) {
            _delegate.onErrorMessageLogged("Could not start NativeAndroidMediaProjectionSource.", exc);
            return false;
        }
    }

    public boolean stop() {
        try {
            _isCapturing = false;

            // Polls every 10 ms until the capture thread exits, so the display and reader are
            // released only after the loop has stopped using them.
            while (!_isStopped)
                Thread.sleep(10);

            if (_display != null) {
                _display.release();
                _display = null;
            }

            if (_imageReader != null) {
                _imageReader.close();
                _imageReader = null;
            }

            if (_orientationEventListener != null)
                _orientationEventListener.disable();

            return true;
        } catch (Exception exc) {
            _delegate.onErrorMessageLogged("Could not stop NativeAndroid Media Projection Source.", exc);
            return false;
        }
    }

}
