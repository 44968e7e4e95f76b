/*
 * Signs the patient in through an OpenID Connect provider started by the test, then signs out and
 * checks the provider dropped the session. The backend starts first, and its parameter file is
 * rewritten to switch the feature on with the provider's client id and local HTTPS address. Only
 * then are the provider and `PhoneBrowser` set up and the app launched. Each browser hand-off is
 * completed by `PhoneBrowser.answer`, which returns the URI the app opened.
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView;
import fr.jaltetra.ideocm.core.managers.OidcManager;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign in through the organisation's OpenID Connect provider, in the phone's browser. */
@RunWith(RobolectricTestRunner.class)
public class OidcSignInTest {

    @After
    public void stop() {
        // Stops the provider, then the app, after each test.
        backend.OidcServer.stop();
        AppStart.stop();
    }

    /**
     * The provider's page signs the patient in; back in the app the tokens are exchanged and the session opens (PIN
     * setup, home). Signing out ends the provider's session: its refresh token no longer gives tokens.
     */
    @Test
    public void signInInTheBrowserOpensTheSessionAndSignOutEndsIt() throws Exception {
        backend.BackendServer.start(backend.BackendServer.DEFAULT_PORT);
        // Takes the parameter file from `StandInCalls` and enables the oidc feature, pointed at
        // the provider's default port on 127.0.0.1.
        JSONObject config = new JSONObject(StandInCalls.get("parameters/parameterFile"));
        config.getJSONObject("features").put("oidc", new JSONObject().put("isActive", true).put("clientId", backend.OidcServer.CLIENT_ID)
                .put("defaultUrlHeader", "https://127.0.0.1:" + backend.OidcServer.DEFAULT_PORT));
        // The backend must accept the updated file with HTTP 200 before the app launches and reads
        // it.
        assertEquals(200, HttpCalls.send("PUT", HttpCalls.BACKEND + "parameters/parameterFile", config.toString()));
        backend.OidcServer.start(backend.OidcServer.DEFAULT_PORT);
        backend.OidcServer.trust();
        PhoneBrowser.install();
        AppStart.launch();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(R.id.textView_presentation_skip).performClick();
        AppStart.waitFor(R.id.btn_oidcConnection).performClick();
        // The URI is kept; its host and port are reused later for the token endpoint.
        Uri page = PhoneBrowser.answer(AppStart.controller.get());
        assertEquals("/authorize", page.getPath());
        AppStart.waitFor(PINCodeSetupView.class);
        // The access token's `Personne.idNat` claim identifies the patient, showing the code
        // exchange produced the patient's tokens.
        assertEquals("1001", OidcManager.Companion.getInstance().getAccessTokenPayload().getString("Personne.idNat"));
        ((EditText) AppStart.waitFor(R.id.pin_view)).setText(AppStart.PIN);
        AppStart.waitFor(R.id.btn_validate).performClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.waitFor(R.id.bottom_navigation);
        // Kept to prove after sign-out that the provider rejects it.
        String refreshToken = OidcManager.Companion.getInstance().getAuthState().getRefreshToken();

        ProfileScreens.openProfile();
        ((Toolbar) AppStart.screen().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.toolbarIcon7, 0);
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("/logout", PhoneBrowser.answer(AppStart.controller.get()).getPath());
        AppStart.waitFor(R.id.textView_presentation_skip).performClick();
        AppStart.waitFor(R.id.btn_oidcConnection);
        // Swaps the authorize URI's path for /token and drops its query; a refresh grant with the
        // old token must now get HTTP 400.
        assertEquals(400, HttpCalls.send("POST", page.buildUpon().path("/token").clearQuery().build().toString(),
                "grant_type=refresh_token&refresh_token=" + refreshToken));
    }
}
