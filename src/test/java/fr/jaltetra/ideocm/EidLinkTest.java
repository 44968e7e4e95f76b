package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import fr.jaltetra.ideocm.core.crypto.KeychainHelper;
import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationView;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Link an eID identity to the account, offered after the first PIN setup. */
@RunWith(RobolectricTestRunner.class)
public class EidLinkTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The eID portal opens in the app's web view; a back press asks whether to stop the association, and the user
     * goes on. The portal's page posts its SAML response: the app has it verified, links the eID number to the
     * account (modifyUserInfo) and keeps it, then opens the home.
     */
    @Test
    public void linksTheEidIdentityFromThePortalsAnswer() throws Exception {
        AppStart.launch();
        AppStart.toLogin();
        AppStart.signIn("patient", "patient-password");
        ((EditText) AppStart.waitFor(R.id.pin_view)).setText(AppStart.PIN);
        AppStart.waitFor(R.id.btn_validate).performClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(LuxtrustAssociationView.class);
        WebView page = (WebView) AppStart.waitFor(R.id.webview_lux_association_viewer);
        ShadowWebView browser = shadowOf(page);
        assertEquals("eid.example.org", Uri.parse(browser.getLastLoadedUrl()).getHost());

        ProSteps.back();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // The portal's last page posts its form back: the web view's client is told, and the page's script answers
        // the app's two reads of its content (JSON strings, as the web view gives them).
        String saml = Base64.getEncoder().encodeToString(("<samlp:Response xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:protocol\""
                + " xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\"><samlp:Status><samlp:StatusCode"
                + " Value=\"urn:oasis:names:tc:SAML:2.0:status:Success\"/></samlp:Status><saml:Assertion><saml:Subject>"
                + "<saml:NameID>LU-EID-0001</saml:NameID></saml:Subject></saml:Assertion></samlp:Response>").getBytes(StandardCharsets.UTF_8));
        String form = "<input type=\"hidden\" id=\"RelayState\" name=\"RelayState\" value=\"relay-1\" />"
                + "<input type=\"hidden\" id=\"SAMLResponse\" name=\"SAMLResponse\" value=\"" + saml + "\" />";
        browser.getWebViewClient().shouldInterceptRequest(page, new Post(browser.getLastLoadedUrl()));
        AppStart.idle(100);
        browser.getLastEvaluatedJavascriptCallback().onReceiveValue(json("<head></head><body><form method=\"post\">" + form + "</form></body>"));
        AppStart.idle(100);
        browser.getLastEvaluatedJavascriptCallback().onReceiveValue(json(form));

        AppStart.waitFor(R.id.bottom_navigation);
        assertEquals("LU-EID-0001", KeychainHelper.Companion.getStringValue(RuntimeEnvironment.getApplication(), "luxtrust_number"));
        assertEquals("[\"LU-EID-0001\"]", new JSONObject(StandInCalls.get("userinfo/modifyUserInfo")).getJSONArray("idNatToAdd").toString());
    }

    /** A script's string result as the web view hands it over: JSON, with its markup escaped. */
    private static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("<", "\\u003C") + "\"";
    }

    /** The form's POST as the web view reports it to its client. */
    private static final class Post implements WebResourceRequest {
        private final String url;

        Post(String url) {
            this.url = url;
        }

        @Override public Uri getUrl() { return Uri.parse(url); }
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return true; }
        @Override public String getMethod() { return "POST"; }
        @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
    }
}
