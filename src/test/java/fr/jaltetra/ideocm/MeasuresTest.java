package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryView;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The measures dashboard shows the patient's constants with their last value from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MeasuresTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** The rubric "Mesures" of the bottom bar: the config's dashboard constant (weight) with the measure that the backend holds; the customiser adds IMC to it. */
    @Test
    public void theDashboardShowsTheLastMeasure() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Mesures");
        RecyclerView list = (RecyclerView) AppStart.waitFor(R.id.rv_overview);
        assertEquals("Poids", ((TextView) list.getChildAt(0).findViewById(R.id.textView_mainLabel)).getText().toString());
        assertEquals("72.5", ((TextView) list.getChildAt(0).findViewById(R.id.textView_secondLabel)).getText().toString());
        AppStart.waitFor(R.id.change_dashboard_data).performClick();
        AppStart.tap("IMC");
        AppStart.tap("Valider");
        AppStart.waitForText("IMC");
        org.junit.Assert.assertNull(AppStart.find(AppStart.screen(), fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerView.class));
    }

    /** A patient whose cases are not stored yet opens Poids: its summary fetches them, then shows its last value. */
    @Test
    public void theSummaryShowsTheLastMeasureOnceTheCasesAreFetched() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Mesures");
        RecyclerView list = (RecyclerView) AppStart.waitFor(R.id.rv_overview);
        fr.jaltetra.ideocm.core.User.Companion.getInstance().setCasesIdList(new java.util.ArrayList<>());
        list.getChildAt(0).performClick();
        AppStart.waitFor(ConstantsDataSummaryView.class);
        AppStart.waitForText("72.5");
    }

    /** Poids opens its summary (its last value) and its chart, shown by month; its history modifies 72.5 into 71.4 and deletes 70.2, which the backend keeps for the next reload. */
    @Test
    public void theMeasureOpensItsChartAndHistory() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Mesures");
        ((RecyclerView) AppStart.waitFor(R.id.rv_overview)).getChildAt(0).performClick();
        View summary = AppStart.waitFor(ConstantsDataSummaryView.class);
        assertEquals("72.5", ((TextView) AppStart.waitFor(R.id.textView_dataValue)).getText().toString());
        summary.findViewById(R.id.imageView_chartOption).performClick();
        HostSteps.tapSheetRow("Par mois");
        String period = ((TextView) summary.findViewById(R.id.textView_dateValue)).getText().toString();
        assertTrue(period, period.matches("\\p{L}+ \\d{4}"));

        AppStart.tap("Historique");
        AppStart.tap("72.5 kg");
        HostSteps.tapSheetRow("Modifier la saisie");
        ((TextInputLayout) AppStart.waitFor(R.id.textView_value)).getEditText().setText("71.4");
        AppStart.waitFor(R.id.button_validate).performClick();
        AppStart.tap("70.2 kg");
        HostSteps.tapSheetRow("Supprimer la saisie");
        AppStart.waitForText("71.4 kg");
        assertNull(AppStart.findText(AppStart.screen(), "70.2 kg"));
        String kept = StandInCalls.get("variable/values");
        assertTrue(kept, kept.contains("\"valeur\":\"71.4\"") && !kept.contains("72.5") && !kept.contains("70.2"));
    }
}
