package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28: the measures dashboard shows the patient's constants with their last value from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MeasuresTest {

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

}
