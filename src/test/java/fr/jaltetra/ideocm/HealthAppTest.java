package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fr.jaltetra.ideocm.core.iot.custom_providers.GoogleFitProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J30: a health app linked to the account from the measures' connected objects, then unlinked. */
@RunWith(RobolectricTestRunner.class)
public class HealthAppTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** Google Fit (installed on the phone): the permissions and Google's sign-in allowed, it is listed as connected and registered; disconnected, the backend keeps the date. */
    @Test
    public void googleFitConnectsThenDisconnects() throws Exception {
        AppStart.launch();
        PackageInfo fit = new PackageInfo();
        fit.packageName = "com.google.android.apps.fitness";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(fit);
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
    }

    /** The data source that the backend stand-in keeps for the user. */
    private static JsonObject kept() throws Exception {
        return JsonParser.parseString(Conversations.get("variable/user/datasources")).getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("datasource");
    }
}
