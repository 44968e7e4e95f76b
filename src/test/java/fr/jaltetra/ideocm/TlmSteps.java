package fr.jaltetra.ideocm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView;
import fr.jaltetra.ideocm.core.form_creator.views.FormLocationTextFieldView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.RuntimeEnvironment;

/** What the telemedicine professional does: starts the app with the telemedicine config and signs in, PIN set. */
final class TlmSteps {

    private TlmSteps() {
    }

    /** The backend serves app-config-tlm.json over app-config.json; the professional tlm signs in and sets a PIN. */
    static void launch() throws Exception {
        System.setProperty("backend.config", "app-config-tlm.json");
        AppStart.launch();
        AppStart.toLogin();
        AppStart.signIn("tlm", "tlm-password");
        AppStart.waitFor(PINCodeSetupView.class);
        ((EditText) AppStart.waitFor(R.id.pin_view)).setText(AppStart.PIN);
        AppStart.waitFor(R.id.btn_validate).performClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.idle(3000);
    }

    /**
     * The phone is at that place (location allowed and on, that last known GPS place) and the shown form's place field
     * is set "around me" by its location icon (tapped twice when it is on already: off, then on at the new place).
     */
    static void locate(double latitude, double longitude) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager phone = (LocationManager) AppStart.screen().getContext().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(phone).setLocationEnabled(true);
        shadowOf(phone).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(phone).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        FormLocationTextFieldView place = (FormLocationTextFieldView) AppStart.find(AppStart.screen(), FormLocationTextFieldView.class);
        if (place.isTrackingActivated()) {
            place.findViewById(R.id.button_location).performClick();
        }
        place.findViewById(R.id.button_location).performClick();
        AppStart.idle(300);
    }

    /** Scrolls the shown lists until the text shows (a row below the screen's bottom), then taps it. */
    static void scrollAndTap(String text) throws InterruptedException {
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(AppStart.screen(), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && AppStart.findText(AppStart.screen(), text) == null; i++) {
                list.scrollToPosition(i);
                AppStart.idle(50);
            }
        }
        AppStart.tap(text);
    }

    private static void collectLists(View view, List<RecyclerView> found) {
        if (view.isShown() && view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        } else if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Taps the view of that id in the list row that shows the text (e.g. a row's menu icon). */
    static void tapInRow(String text, int id) throws InterruptedException {
        View row = AppStart.waitForText(text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.findViewById(id).performClick();
        AppStart.idle(300);
    }

    /** The shown form's web view once the page has loaded (the web engine's page-finished callback). */
    static WebView loadForm() throws InterruptedException {
        WebView form = (WebView) AppStart.waitFor(R.id.web_form_viewer);
        shadowOf(form).performSuccessfulPageLoadClientCallbacks();
        AppStart.idle(300);
        return form;
    }

    /** The form page's script, played: waits for the app to run the script that starts with the call and answers it. */
    static void script(WebView form, String call, String result) throws InterruptedException {
        for (int i = 0; i < 500 && !String.valueOf(shadowOf(form).getLastEvaluatedJavascript()).startsWith(call); i++) {
            AppStart.idle(20);
        }
        assertTrue(String.valueOf(shadowOf(form).getLastEvaluatedJavascript()), shadowOf(form).getLastEvaluatedJavascript().startsWith(call));
        if (shadowOf(form).getLastEvaluatedJavascriptCallback() != null) {
            shadowOf(form).getLastEvaluatedJavascriptCallback().onReceiveValue(result);
        }
        AppStart.idle(300);
    }

    /** A tap on the form page's link of that text: the web engine hands its actions: address to the app's web client. */
    static void tapFormLink(WebView form, String text) throws InterruptedException {
        String page = shadowOf(form).getLastLoadDataWithBaseURL().data;
        Matcher link = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(text) + "</a>").matcher(page);
        assertTrue(text, link.find());
        Uri url = Uri.parse(link.group(1));
        shadowOf(form).getWebViewClient().shouldOverrideUrlLoading(form, new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
        AppStart.idle(500);
    }

    /** The system tells the app's network callbacks that the network is lost or back. */
    static void network(boolean up) throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (up) {
                callback.onAvailable(connectivity.getActiveNetwork());
            } else {
                callback.onLost(connectivity.getActiveNetwork());
            }
        }
        AppStart.idle(1000);
    }
}
