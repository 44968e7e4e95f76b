package fr.jaltetra.ideocm;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager;
import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedView;
import fr.jaltetra.ideocm.presentation.ribs.PresentationView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J01: the app starts from MainActivity, reads its config from the backend and lands on its first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend.BackendServer.start(backend.BackendServer.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.BackendServer.stop();
    }

    /** A fresh install, online, downloads its config and lands on the onboarding slides or the login screen. */
    @Test
    public void freshInstallLandsOnAFirstScreen() throws Exception {
        // The system tells a new default-network callback at once that the network is up.
        Context context = RuntimeEnvironment.getApplication();
        NetworkStateManager.Companion.initNetworkStateListener(context);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = null;
        for (int i = 0; i < 300 && screen == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            View decor = MainActivity.Companion.getWindow().getDecorView();
            screen = find(decor, PresentationView.class);
            if (screen == null) screen = find(decor, NotConnectedView.class);
        }
        assertNotNull("the onboarding or the login screen shows", screen);
    }

    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
