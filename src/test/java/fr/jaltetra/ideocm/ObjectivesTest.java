package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.textfield.TextInputLayout;
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailView;
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationView;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J38: set a health objective and track its progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class ObjectivesTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** A weight objective chosen under its theme, with a target out of its bounds first, is added to the plan; a new weight then shows in its detail and chart. */
    @Test
    public void aNewObjectiveThenANewValue() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.tap("Objectifs");
        // The list's last card creates an objective.
        ((View) AppStart.waitFor(R.id.imageView_icon).getParent()).performClick();
        AppStart.waitForText("Poids");
        AppStart.tap("Atteindre mon poids de forme");
        View creation = AppStart.waitFor(ObjectiveCreationView.class);
        AppStart.idle(500);
        type(creation.findViewById(R.id.constantEF_currentValue), "80");
        type(creation.findViewById(R.id.constant_EF_targetValue), "500");
        assertTrue(creation.findViewById(R.id.constant_EF_targetValue).findViewById(R.id.textView_error).isShown());
        assertFalse(creation.findViewById(R.id.button_validate_objective_creation).isEnabled());
        type(creation.findViewById(R.id.constant_EF_targetValue), "75");
        creation.findViewById(R.id.button_validate_objective_creation).performClick();
        View detail = AppStart.waitFor(ObjectiveDetailView.class);
        AppStart.waitForText("Atteindre mon poids de forme");
        assertEquals(detail.getResources().getString(R.string.constants_myData_summary_progress_by) + " par semaine",
                ((TextView) detail.findViewById(R.id.textView_chartLabel)).getText().toString());
        assertTrue(Conversations.post("dpoa/plans", "{\"planIdList\":[61]}").contains("\"valeurCibleSaisie\":\"75.0\""));
        assertEquals("75", ((TextView) AppStart.waitFor(R.id.textView_rightValue)).getText().toString());
        AppStart.waitFor(R.id.button_newValue).performClick();
        ((TextInputLayout) AppStart.waitFor(R.id.textView_value)).getEditText().setText("78");
        AppStart.waitFor(R.id.button_validate).performClick();
        AppStart.waitFor(ObjectiveDetailView.class);
        AppStart.waitForText("78.0");
        AppStart.waitForText("80");
        AppStart.idle(1000);
        assertEquals(List.of(80f, 78f), weights());
    }

    private static void type(View field, String value) throws InterruptedException {
        ((TextInputLayout) field.findViewById(R.id.textView_value)).getEditText().setText(value);
        AppStart.idle(100);
    }

    /** The weights that the detail's chart holds. */
    private static List<Float> weights() {
        List<Float> values = new ArrayList<>();
        for (Entry entry : ((LineChart) AppStart.screen().findViewById(R.id.chart)).getData().getDataSets().get(0).getValues()) {
            values.add(entry.getY());
        }
        return values;
    }
}
