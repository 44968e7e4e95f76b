// Stand-in for LiveSwitch's fm.liveswitch.android.OpenGLSink$1 (video conference SDK, not served).
// The OpenGL sink's render callback, named as the app's SinkAction names it; OpenGLSink has no inner class that could take the name.
package fm.liveswitch.android;

import fm.liveswitch.Log;

public final class OpenGLSink$1 {
    /**
     * Reports a render message (SinkAction with mode 0).
     */
    public static void reportMessage(OpenGLSink$1 callback, String message) {
        Log.error(message);
    }
}
