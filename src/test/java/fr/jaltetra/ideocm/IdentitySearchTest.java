/*
 * Walks a professional's patient search in Robolectric: ProSteps.launch starts the backend and
 * app, and the After method stops it after each test. The one test opens the Dossiers rubric's add
 * button, then submits the search four times from the same form: empty (refused by a rules
 * dialog), "Zorro" (no results), "Mart" (Marie MARTIN with a 100,0 % score) and "Mart" with a
 * birth date (no results).
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results.IdentityResultsView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Find a patient identity, from the documents worklist's patient search. */
@RunWith(RobolectricTestRunner.class)
public class IdentitySearchTest {

    @After
    public void stopBackend() {
        // Each test starts its own backend through ProSteps.launch, so stopping it here keeps
        // tests from sharing one.
        ProSteps.stop();
    }

    /**
     * An empty search is refused with the search rules; "Zorro" finds nobody; "Mart" finds Marie MARTIN, and with another
     * birth date than hers nobody.
     */
    @Test
    public void emptySearchIsRefusedThenANameFindsTheIdentity() throws Exception {
        ProSteps.launch();
        AppStart.openRubric("Dossiers");
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        ProSteps.later();
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AlertDialog rules = AppStart.waitForDialog();
        assertEquals("Saisissez au moins 4 caractères du nom et du prénom.",
                ((android.widget.TextView) rules.findViewById(android.R.id.message)).getText().toString());
        rules.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProSteps.fill("Zorro");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.waitFor(IdentityResultsView.class);
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.identity_results_no_results));
        // Back leaves the results for the search form, so the next search starts from fresh
        // fields.
        ProSteps.back();
        ProSteps.fill("Mart");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.waitForText("Martin Marie 03/11/1948");
        // The match line alone is not enough: the no-results text must also be absent once it
        // shows.
        assertNull(AppStart.findText(AppStart.screen(), AppStart.screen().getResources().getString(R.string.identity_results_no_results)));
        AppStart.waitForText("100,0 %");
        ProSteps.back();
        // 04/11/1948 is one day after the match's 03/11/1948, so the same name with this date
        // finds nobody.
        ProSteps.fill("Mart", "", "04/11/1948");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.identity_results_no_results));
    }
}
