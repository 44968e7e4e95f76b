/*
 * Drives the network callback by hand through Robolectric's ConnectivityManager shadow and checks
 * which states reach subscribers: a repeated state is not re-sent, forced offline hides system
 * changes, and lifting it re-sends the recorded state.
 */
package fr.jaltetra.ideocm.core.networking.networkStateDetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil.NetworkStateChangedEnum;
import io.reactivex.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's network state follows the system and the forced-offline switch. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateManagerTest {

    @Test
    public void followsTheSystemAndTheOfflineSwitch() {
        Context context = RuntimeEnvironment.getApplication();
        NetworkStateManager.Companion manager = NetworkStateManager.Companion;
        // Subscribing before the listener is registered lets the final assertValues cover every
        // event sent from the first onAvailable on.
        TestObserver<NetworkStateChangedEnum> events = manager.getNetworkChangedListener().test();
        manager.initNetworkStateListener(context);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The callback that initNetworkStateListener registered is taken from the shadow so the
        // test can call onAvailable and onLost itself; next() needs at least one registered
        // callback.
        ConnectivityManager.NetworkCallback callback = shadowOf(connectivity).getNetworkCallbacks().iterator().next();
        Network network = connectivity.getActiveNetwork();

        callback.onAvailable(network);
        callback.onAvailable(network); // no change: nothing more is sent
        assertTrue(manager.isAppConnected());

        manager.forceOffline(true);
        assertFalse(manager.isAppConnected());
        callback.onLost(network); // recorded, but not sent while offline is forced
        callback.onAvailable(network);
        manager.forceOffline(false); // the real state is sent again
        assertTrue(manager.isAppConnected());

        callback.onLost(network);
        assertFalse(manager.isAppConnected());
        // The four events trace as: first onAvailable sends connected, forceOffline(true) sends
        // not connected, forceOffline(false) sends connected, and the last onLost sends not
        // connected.
        events.assertValues(NetworkStateChangedEnum.TYPE_CONNECTED, NetworkStateChangedEnum.TYPE_NOT_CONNECTED,
                NetworkStateChangedEnum.TYPE_CONNECTED, NetworkStateChangedEnum.TYPE_NOT_CONNECTED);
        assertEquals(NetworkStateChangedEnum.TYPE_NOT_CONNECTED, manager.getCurrentNetworkState());
    }
}
