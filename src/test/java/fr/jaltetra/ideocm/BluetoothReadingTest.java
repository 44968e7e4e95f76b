package fr.jaltetra.ideocm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceView;
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailInteractor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** A reading from a Bluetooth device while answering a questionnaire. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class BluetoothReadingTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** The new questionnaire's page asks for the blood-pressure monitor: the device screen opens over the survey (the app holds no device code to read it). */
    @Test
    public void thePageOpensTheDeviceScreen() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.tap("Nouveautés");
        AppStart.waitFor(R.id.btn_take_survey).performClick();
        ShadowWebView page = shadowOf((WebView) AppStart.waitFor(R.id.web_survey_viewer));
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("Android.connectObject('TENSIOMETRE_NEO', '[]')"));
        // The page's button calls the app's bridge, as the WebView's JavaScript does.
        ((SurveyDetailInteractor) page.getJavascriptInterface("Android")).connectObject("TENSIOMETRE_NEO", "[]");
        AppStart.waitFor(IhealthDeviceView.class);
        AppStart.waitFor(R.id.tv_ihealth_title);
    }
}
