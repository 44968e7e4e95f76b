package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J29: record a new measurement from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class NewMeasureTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** Tapping the weight opens its entry screen; the typed value goes to the backend for the patient's pathway, and the dashboard comes back with it as the last value. */
    @Test
    public void aNewValueIsSentAndTheDashboardReturns() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Mesures");
        ((RecyclerView) AppStart.waitFor(R.id.rv_overview)).getChildAt(0).performClick();
        ((TextInputLayout) AppStart.waitFor(R.id.textView_value)).getEditText().setText("70.2");
        AppStart.waitFor(R.id.button_validate).performClick();
        AppStart.waitFor(ConstantsDashboardView.class);
        AppStart.idle(1000);
        RecyclerView list = (RecyclerView) AppStart.waitFor(R.id.rv_overview);
        assertEquals("70.2", ((TextView) list.getChildAt(0).findViewById(R.id.textView_secondLabel)).getText().toString());
    }
}
