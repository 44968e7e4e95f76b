// Stand-in for LiveSwitch's fm.liveswitch.android.OpenGLSink (video conference SDK, not served).
// A sink that renders video with OpenGL in a FrameLayout, whose first child is the video surface. A plain stand-in: no renderer is rebuilt; the surface is a plain view and stays empty.
package fm.liveswitch.android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fm.liveswitch.ViewSink;

public class OpenGLSink extends ViewSink<FrameLayout> {
    private final FrameLayout view;

    public OpenGLSink(Context context) {
        view = new FrameLayout(context);
        view.addView(new View(context));
    }

    @Override
    public FrameLayout getView() {
        return view;
    }
}
