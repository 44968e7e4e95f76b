package fr.jaltetra.ideocm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesView;
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListView;
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuView;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19: move between the app's sections. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** A bottom-bar rubric opens its module; Plus opens the secondary menu, whose rows open theirs. */
    @Test
    public void bottomBarAndPlusMenuOpenTheirModules() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Documents");
        AppStart.waitFor(EDocsCategoriesView.class);
        AppStart.openRubric("Plus");
        AppStart.waitFor(SecondaryMenuView.class);
        AppStart.tap("Objectifs");
        AppStart.waitFor(ObjectiveListView.class);
    }

}
