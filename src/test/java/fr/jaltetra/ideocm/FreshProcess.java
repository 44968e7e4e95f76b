package fr.jaltetra.ideocm;

import fr.jaltetra.ideocm.core.crypto.KeychainHelper;
import fr.jaltetra.ideocm.core.managers.ClickManager;
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;
import io.reactivex.subjects.PublishSubject;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The tests of one class share a JVM, where the app's statics outlive a test: this drops the keychain's cached store, the
 * screens' saved states, the time of the last accepted tap (the clock starts again with each test) and the requests list's
 * chosen filter and the back key's listeners of the test before, as a new process starts without them, and installs the phone's key store that the keychain needs.
 */
final class FreshProcess {

    private FreshProcess() {
    }

    @SuppressWarnings("unchecked")
    static void start() throws Exception {
        AndroidKeyStoreStandIn.install();
        Field store = KeychainHelper.class.getDeclaredField("encryptedSharedPreferences");
        store.setAccessible(true);
        store.set(null, null);
        Field lastClick = ClickManager.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, null);
        Field saved = SaveInstanceManager.class.getDeclaredField("_instance");
        saved.setAccessible(true);
        saved.set(null, null);
        EDemandeListInteractor.Companion.resetData();
        // The screens that the test before left open no longer hear the back key, as in a new process.
        Field subscribers = PublishSubject.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        Field none = PublishSubject.class.getDeclaredField("EMPTY");
        none.setAccessible(true);
        ((AtomicReference<Object>) subscribers.get(RootManager.getOnBackPressed())).set(none.get(null));
    }
}
