package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardView;
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Record a new measurement from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class NewMeasureTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * Tapping the weight opens its summary, whose button opens its entry screen; the typed value goes to the backend for the
     * patient's pathway, and back from the summary the dashboard shows it as the last value. Essoufflement's entry offers the
     * measure's values as a list: the one picked is sent.
     */
    @Test
    public void aNewValueIsSentAndTheDashboardReturns() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Mesures");
        ((RecyclerView) AppStart.waitFor(R.id.rv_overview)).getChildAt(0).performClick();
        AppStart.waitFor(ConstantsDataSummaryView.class);
        ProSteps.later();
        AppStart.waitFor(R.id.button_newValue).performClick();
        ((TextInputLayout) AppStart.waitFor(R.id.textView_value)).getEditText().setText("70.2");
        AppStart.waitFor(R.id.button_validate).performClick();
        AppStart.waitFor(ConstantsDataSummaryView.class);
        ProSteps.later();
        ProSteps.back();
        AppStart.waitFor(ConstantsDashboardView.class);
        AppStart.idle(1000);
        RecyclerView list = (RecyclerView) AppStart.waitFor(R.id.rv_overview);
        assertEquals("70.2", ((TextView) list.getChildAt(0).findViewById(R.id.textView_secondLabel)).getText().toString());
        AppStart.tap("Essoufflement");
        AppStart.waitFor(ConstantsDataSummaryView.class);
        AppStart.waitFor(R.id.button_newValue).performClick();
        ListView values = (ListView) AppStart.waitFor(R.id.listView_values);
        View effort = AppStart.waitForText("Essoufflé à l'effort");
        values.performItemClick(effort, values.getPositionForView(effort), 0);
        AppStart.waitFor(R.id.button_validate).performClick();
        AppStart.waitFor(ConstantsDataSummaryView.class);
        assertTrue(StandInCalls.get("variable/values").contains("\"idVariable\":\"ESSOUFFLEMENT\",\"valeur\":\"EFFORT\""));
    }
}
