package fr.jaltetra.ideocm;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J36: the questionnaires that the care team assigned, in remote monitoring. */
@RunWith(RobolectricTestRunner.class)
public class RemoteMonitoringTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** Plus, then "Suivi": the questionnaire that the content backend holds for the patient's pathway is listed to do. */
    @Test
    public void theAssignedQuestionnaireIsToDo() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppointmentsTest.openPlusItem("Suivi");
        RemoteMonitoringHomeView home = AppStart.waitFor(RemoteMonitoringHomeView.class);
        AppStart.idle(1000);
        assertNotNull(text(AppStart.waitFor(R.id.container_questionnairesView), "Suivi hebdomadaire"));
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
