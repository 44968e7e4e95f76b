package fr.jaltetra.ideocm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.provider.FirebaseInitProvider;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView;
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the host's part for the tests: starts the backend stand-in, does what Android does before the app runs
 * (Firebase's init provider, the network up), launches MainActivity as the launcher does, and walks the first
 * screens as a user would (services consent, onboarding, login).
 */
final class AppStart {

    private AppStart() {
    }

    /** The backend stand-in, the phone's key store, Firebase and the network; then MainActivity as the launcher starts it. */
    static MainActivity launch() throws Exception {
        // Android's VM name: Retrofit then hands its answers to the main looper, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
        AndroidKeyStoreStandIn.install();
        backend.BackendServer.start(backend.BackendServer.DEFAULT_PORT);
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create("fr.jaltetra.ideocm.firebaseinitprovider");
        Context context = RuntimeEnvironment.getApplication();
        // The system tells a new default-network callback at once that the network is up.
        NetworkStateManager.Companion.initNetworkStateListener(context);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** MainActivity's controller: a test pauses and resumes it as the system would. */
    static ActivityController<MainActivity> controller;

    static void stop() {
        backend.BackendServer.stop();
    }

    /** Runs the main looper for a while: the app's network answers come back on other threads. */
    static void idle(int millis) throws InterruptedException {
        for (int waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View screen() {
        return MainActivity.Companion.getWindow().getDecorView();
    }

    /** Waits (10 s at most) until a shown view of that type is on the screen. */
    static <T extends View> T waitFor(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            View found = find(screen(), type);
            if (found != null) {
                Drawings.step(type.getSimpleName());
                return type.cast(found);
            }
            idle(20);
        }
        throw new AssertionError(type.getSimpleName() + " does not show");
    }

    /** Waits (10 s at most) until the view of that id shows. */
    static View waitFor(int id) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            View found = screen().findViewById(id);
            if (found != null && found.isShown()) {
                Drawings.step(found.getResources().getResourceEntryName(id));
                return found;
            }
            idle(20);
        }
        throw new AssertionError(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + " does not show");
    }

    /** Waits (10 s at most) for a dialog to show. */
    static AlertDialog waitForDialog() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                Drawings.step("dialog");
                return (AlertDialog) dialog;
            }
            idle(20);
        }
        throw new AssertionError("no dialog shows");
    }

    /** A fresh install: accepts every service in the consent dialog and skips the onboarding slides. */
    static void toLogin() throws InterruptedException {
        waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(R.id.textView_presentation_skip).performClick();
        waitFor(R.id.btn_connexion);
    }

    /** Types the login and password on the login screen and taps the sign-in button. */
    static void signIn(String login, String password) throws InterruptedException {
        ((EditText) waitFor(R.id.et_identifiant_mail)).setText(login);
        ((EditText) waitFor(R.id.et_mdp)).setText(password);
        waitFor(R.id.btn_connexion).performClick();
        idle(200);
    }

    /** A first sign-in of a fresh install, to the home screen: login, a 4-digit PIN, no eID link; the bottom bar shows. */
    static void toHome(String login, String password) throws InterruptedException {
        toLogin();
        signIn(login, password);
        waitFor(PINCodeSetupView.class);
        ((EditText) waitFor(R.id.pin_view)).setText(PIN);
        waitFor(R.id.btn_validate).performClick();
        waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(R.id.bottom_navigation);
    }

    static final String PIN = "1234";

    static View find(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the bottom bar's rubric of that title, a second after the last tap (the app ignores quicker taps). */
    static void openRubric(String title) throws InterruptedException {
        BottomNavigationView bar = (BottomNavigationView) AppStart.waitFor(R.id.bottom_navigation);
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                bar.setSelectedItemId(menu.getItem(i).getItemId());
                AppStart.idle(200);
                return;
            }
        }
        throw new AssertionError("no rubric " + title);
    }

    /** Waits (10 s at most) for a shown text and taps the row or button that holds it. */
    static void tap(String text) throws InterruptedException {
        View view = waitForText(text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        AppStart.idle(200);
    }

    static View waitForText(String text) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            View found = findText(AppStart.screen(), text);
            if (found != null) {
                Drawings.step(text);
                return found;
            }
            AppStart.idle(20);
        }
        throw new AssertionError("\"" + text + "\" does not show");
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
