package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fr.jaltetra.ideocm.core.iot.custom_providers.GoogleFitProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A health app linked to the account from the measures' connected objects, then unlinked. */
@RunWith(RobolectricTestRunner.class)
public class HealthAppTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** Google Fit (installed on the phone): the permissions and Google's sign-in allowed, it is listed as connected and registered, and the weight it holds joins the measures; disconnected, the backend keeps the date. */
    @Test
    public void googleFitConnectsThenDisconnects() throws Exception {
        AppStart.launch();
        PackageInfo fit = new PackageInfo();
        fit.packageName = "com.google.android.apps.fitness";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(fit);
        long yesterday = System.currentTimeMillis() - 86_400_000L;
        HistoryClient.RECORDED.add(DataPoint.recorded(DataType.TYPE_WEIGHT, yesterday, yesterday, 71.4f)); // weighed in Google Fit
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Mesures");
        ((Toolbar) AppStart.waitFor(R.id.toolbar)).getMenu().performIdentifierAction(R.id.toolbarIcon2, 0); // connected objects
        AppStart.idle(500);
        AppStart.tap("Google Fit");
        AppStart.waitFor(R.id.button_oc_connect).performClick();
        HostSteps.allowPermissions();
        HostSteps.signInToGoogle(new GoogleFitProvider(RuntimeEnvironment.getApplication()).getFitnessOptionKeeper().getImpliedScopes());
        RecyclerView connected = (RecyclerView) AppStart.waitFor(R.id.rv_constants_oc_connected);
        assertTrue(AppStart.findText(connected, "Google Fit") != null);
        JsonObject source = kept();
        assertEquals("GOOGLE_FIT", source.get("libelle").getAsString());
        assertFalse(source.has("deconnexionDate"));
        AppStart.tap("Google Fit");
        Button button = (Button) AppStart.waitFor(R.id.button_oc_connect);
        assertEquals(button.getResources().getString(R.string.constante_oc_button_disconnect), button.getText().toString());
        button.performClick();
        AppStart.waitForText("Google Fit " + button.getResources().getString(R.string.constante_oc_button_disconnect_success));
        assertEquals(button.getResources().getString(R.string.constante_oc_button_connect) + " Google Fit", button.getText().toString());
        assertTrue(kept().has("deconnexionDate"));
        // Fitbit and Withings: their sign-in opens in the browser with the deployment's client id.
        ProSteps.back();
        assertEquals("ideocm-fitbit", signInPage("Fitbit").getQueryParameter("client_id"));
        assertEquals("ideocm-withings", signInPage("Withings").getQueryParameter("client_id"));
        // The weight that Google Fit held is the dashboard's last weight.
        ProSteps.back();
        AppStart.openRubric("Mesures");
        AppStart.idle(1000);
        RecyclerView overview = (RecyclerView) AppStart.waitFor(R.id.rv_overview);
        assertEquals("71.4", ((TextView) overview.getChildAt(0).findViewById(R.id.textView_secondLabel)).getText().toString());
    }

    /** Connects the provider of that name from the connected objects: the page that the browser opens. */
    private static Uri signInPage(String name) throws Exception {
        AppStart.tap(name);
        AppStart.waitFor(R.id.button_oc_connect).performClick();
        AppStart.idle(500);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(page.getAction())) {
            page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ProSteps.back();
        return page.getData();
    }

    /** The data source that the backend stand-in keeps for the user. */
    private static JsonObject kept() throws Exception {
        return JsonParser.parseString(Conversations.get("variable/user/datasources")).getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("datasource");
    }
}
