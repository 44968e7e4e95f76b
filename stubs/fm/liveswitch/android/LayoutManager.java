// Stand-in for LiveSwitch's fm.liveswitch.android.LayoutManager (video conference SDK, not served).
// Places the local and remote video views in a container.
package fm.liveswitch.android;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import fm.liveswitch.IAction1;
import fm.liveswitch.Layout;
import fm.liveswitch.LayoutFrame;

public class LayoutManager {
    private final ViewGroup container;
    private View localView;
    private final Map<String, View> remoteViews = new LinkedHashMap<String, View>();
    private final List<IAction1<Layout>> onLayout = new CopyOnWriteArrayList<IAction1<Layout>>();

    /**
     * Lays the views out again whenever the container changes size.
     */
    public LayoutManager(ViewGroup container) {
        this.container = container;
        container.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                handleLayoutChange(this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    /**
     * The container's layout changed (LayoutChangeDispatcher with mode 0).
     */
    public static void handleLayoutChange(LayoutManager manager, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            manager.layout();
        }
    }

    public ViewGroup getContainer() {
        return container;
    }

    public View getLocalView() {
        return localView;
    }

    public void setLocalView(View view) {
        unsetLocalView();
        localView = view;
        attach(view);
        layout();
    }

    public void unsetLocalView() {
        if (localView != null) {
            container.removeView(localView);
            localView = null;
        }
    }

    public void addRemoteView(String id, View view) {
        removeRemoteView(id);
        remoteViews.put(id, view);
        attach(view);
        layout();
    }

    public void removeRemoteView(String id) {
        View view = remoteViews.remove(id);
        if (view != null) {
            container.removeView(view);
        }
    }

    public void removeRemoteViews() {
        for (String id : new ArrayList<String>(remoteViews.keySet())) {
            removeRemoteView(id);
        }
    }

    public void addOnLayout(IAction1<Layout> handler) {
        onLayout.add(handler);
    }

    /**
     * Puts the remote views in an even grid over the container and the local view over all of it
     * when alone, else in its bottom-right quarter; then tells the layout handlers.
     */
    public void layout() {
        int width = container.getWidth();
        int height = container.getHeight();
        List<View> remotes = new ArrayList<View>(remoteViews.values());
        LayoutFrame[] remoteFrames = new LayoutFrame[remotes.size()];
        if (!remotes.isEmpty()) {
            int columns = (int) Math.ceil(Math.sqrt(remotes.size()));
            int rows = (remotes.size() + columns - 1) / columns;
            int cellWidth = width / columns;
            int cellHeight = height / rows;
            for (int i = 0; i < remotes.size(); i++) {
                remoteFrames[i] = new LayoutFrame((i % columns) * cellWidth, (i / columns) * cellHeight, cellWidth, cellHeight);
                place(remotes.get(i), remoteFrames[i]);
            }
        }
        LayoutFrame localFrame = null;
        if (localView != null) {
            localFrame = remotes.isEmpty()
                    ? new LayoutFrame(0, 0, width, height)
                    : new LayoutFrame(width - width / 4, height - height / 4, width / 4, height / 4);
            place(localView, localFrame);
            localView.bringToFront();
        }
        Layout layout = new Layout(localFrame, remoteFrames);
        for (IAction1<Layout> handler : onLayout) {
            handler.invoke(layout);
        }
    }

    private void attach(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent == container) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        container.addView(view);
    }

    private static void place(View view, LayoutFrame frame) {
        if (view != null) {
            view.layout(frame.getX(), frame.getY(), frame.getX() + frame.getWidth(), frame.getY() + frame.getHeight());
        }
    }
}
