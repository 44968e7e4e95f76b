/*
 * Checks which screen stops the app's start when it launches against changed server parameters or
 * on a device whose build tags are test-keys. Each test starts from FreshProcess.start and ends
 * with AppStart.stop. Tests that change the parameters call publishServerParameters before
 * AppStart.launch, so the overlaid settings file is in place when the launch reads it.
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import fr.jaltetra.ideocm.block.ribs.BlockView;
import fr.jaltetra.ideocm.force_update.ribs.ForceUpdateView;
import fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeView;
import fr.jaltetra.ideocm.presentation.ribs.PresentationView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** The server parameters stop the app on the maintenance or forced-update screen; a compromised device is blocked. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {
    /**
     * Holds the zip that is added as an asset path; JUnit deletes it after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stop() {
        AppStart.stop();
    }

    @Test
    public void maintenanceModeShowsTheServerMessage() throws Exception {
        publishServerParameters("\"maintenanceMode\": true, \"maintenanceMessage\": \"Back at noon\"");
        AppStart.launch();
        View screen = AppStart.waitFor(MaintenanceModeView.class);
        assertEquals("Back at noon", ((TextView) screen.findViewById(R.id.text_view_maintenance_msg)).getText().toString());
    }

    @Test
    public void forcedUpdateOpensTheStoreUrl() throws Exception {
        publishServerParameters("\"forcedUpdateMode\": true, \"forcedUpdateMessage\": \"Please update\","
                + " \"lastAvailableVersion\": 50201, \"storeUrl\": \"market://details?id=fr.jaltetra.ideocm\"");
        AppStart.launch();
        View screen = AppStart.waitFor(ForceUpdateView.class);
        assertEquals("Please update", ((TextView) screen.findViewById(R.id.text_view_update_msg)).getText().toString());
        // The click only queues the store activity; idling the main looper runs that work so
        // getNextStartedActivity returns the intent instead of null.
        screen.findViewById(R.id.button_Launch_Update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=fr.jaltetra.ideocm", store.getDataString());
    }

    /** The forced update applies only above version 50200: at 50200 the app starts as usual. */
    @Test
    public void forcedUpdateAtTheCurrentVersionLetsTheAppStart() throws Exception {
        // lastAvailableVersion equals 50200, not above it, so no forced update is expected; the
        // positive button of the first dialog on the usual start is pressed to reach the
        // presentation screen.
        publishServerParameters("\"forcedUpdateMode\": true, \"lastAvailableVersion\": 50200");
        AppStart.launch();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(PresentationView.class);
        assertNull(AppStart.find(AppStart.screen(), ForceUpdateView.class));
    }

    @Test
    public void aDeviceWithTestKeysIsBlocked() throws Exception {
        // Sets Build.TAGS, the value the block check in this test depends on; the test uses no
        // server-parameter overlay.
        ShadowBuild.setTags("test-keys");
        AppStart.launch();
        View screen = AppStart.waitFor(BlockView.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.block_msg),
                ((TextView) screen.findViewById(R.id.text_view_block_msg)).getText().toString());
        // No dialog at all means the start never went past the block screen.
        assertNull("start stops there", ShadowDialog.getLatestDialog());
    }

    /**
     * Publishes the shipped server parameters with the given ones changed, as the remote config server would:
     * the settings file that the Remote Config replacement reads is overlaid by one in an added asset path.
     */
    private void publishServerParameters(String changed) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the shipped settings text so that every parameter the test does not name keeps its
        // shipped value.
        String shipped = new String(context.getAssets().open("firebase_remote_config.json").readAllBytes(), StandardCharsets.UTF_8);
        // The trim drops trailing whitespace so "\}$" matches the final brace of the object, which
        // is then replaced by the added pairs and a new brace. For example, {"a": 1} with
        // "maintenanceMode": true becomes {"a": 1, "maintenanceMode": true}. This only works when
        // the file is one JSON object ending in a brace.
        String json = shipped.trim().replaceFirst("\\}$", ", " + changed + "}");
        File apk = folder.newFile("server-parameters.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // The entry sits under assets/ with the same name as the shipped file, so the asset
            // manager resolves the same name to this copy.
            zip.putNextEntry(new ZipEntry("assets/firebase_remote_config.json"));
            zip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Adds the zip as one more asset source for the running application, which overlays the
        // shipped file as the method comment describes.
        context.getAssets().addAssetPath(apk.getPath());
    }
}
