// Stand-in for LiveSwitch's fm.liveswitch.android.OpenGLSink (video conference SDK, not served).
// A sink that renders video with OpenGL in a FrameLayout. A plain stand-in: no renderer is rebuilt; the view is made and stays empty.
package fm.liveswitch.android;

import android.content.Context;
import android.widget.FrameLayout;

import fm.liveswitch.ViewSink;

public class OpenGLSink extends ViewSink<FrameLayout> {
    private final FrameLayout view;

    public OpenGLSink(Context context) {
        view = new FrameLayout(context);
    }

    @Override
    public FrameLayout getView() {
        return view;
    }
}
