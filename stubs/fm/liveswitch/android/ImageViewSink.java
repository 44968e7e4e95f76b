// Stand-in for LiveSwitch's fm.liveswitch.android.ImageViewSink (video conference SDK, not served).
// A sink that shows video in an ImageView. A plain stand-in: the view is made and no frame is drawn.
package fm.liveswitch.android;

import android.content.Context;
import android.widget.ImageView;

import fm.liveswitch.ViewSink;

public class ImageViewSink extends ViewSink<ImageView> {
    private ImageView view;

    public ImageViewSink(Context context) {
        createView(this, context);
    }

    /**
     * Creates the sink's view in the context (SinkAction with any mode but 0).
     */
    public static void createView(ImageViewSink sink, Context context) {
        sink.view = new ImageView(context);
    }

    @Override
    public ImageView getView() {
        return view;
    }
}
