/*
 * Covers one professional-side journey through the health directory, launched with
 * `ProSteps.launch()` and stopped by `ProSteps.stop()` after the test. The search view is driven
 * in stages. An empty search shows the minimum-fields error; a name plus a town picked from the
 * address suggestions filters by place; a speciality picked from the spinner narrows further. A
 * result is then opened from the selection reached through the toolbar. A placeholder's layout is
 * checked along the way, then the care-offers search reuses the same search view.
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tiper.MaterialSpinner;
import fr.jaltetra.ideocm.core.form_creator.views.FormLocationTextFieldView;
import fr.jaltetra.ideocm.core.ui.views.PlaceHolderNoMapView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionView;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The professional searches the healthcare directory for professionals and care offers and opens a card. */
@RunWith(RobolectricTestRunner.class)
public class OdsSearchTest {

    /**
     * Runs after each test, including failed ones.
     */
    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * An empty search is refused; "Marc" around Lyon (typed, the address service suggesting it) finds Jeanne Marchand,
     * not Louis Marceau (Grenoble); "Marc" and Cardiology find Jeanne Marchand (not Louis Marceau, a GP), whose card, from
     * the selection, shows her phone and address; the care offers' search "Marchand" (Cardiology kept) finds her offer.
     */
    @Test
    public void searchProfessionalsAndOffersThenOpenACard() throws Exception {
        ProSteps.launch();
        AppStart.openRubric("Annuaire");
        View search = AppStart.waitFor(ODSSearchView.class);
        // Validating with no field filled must show the error formatted with 1, meaning at least
        // one field.
        search.findViewById(R.id.btn_validateSearch).performClick();
        assertEquals(String.format(search.getResources().getString(R.string.ods_set_at_least_x_fields), 1),
                ((TextView) AppStart.waitFor(R.id.tv_error_search)).getText().toString());
        ((EditText) search.findViewById(R.id.editText_form_text_field)).setText("Marc");
        // The character counter stays hidden once "Marc" is typed.
        assertFalse(search.findViewById(R.id.textView_char_count).isShown());
        FormLocationTextFieldView place = (FormLocationTextFieldView) AppStart.find(search, FormLocationTextFieldView.class);
        AutoCompleteTextView town = place.findViewById(R.id.editText_form_text_field);
        town.setText("Lyon");
        // Advances the main looper's clock by one second so tasks the town field posted with a
        // delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Polls up to 500 times at 20 ms, about ten seconds, until a suggestion arrives; with
        // none, `getView(0, ...)` below fails.
        for (int i = 0; i < 500 && town.getAdapter().getCount() == 0; i++) {
            AppStart.idle(20);
        }
        // Builds the first suggestion's row with the location field as parent and reads its text.
        TextView suggestion = (TextView) town.getAdapter().getView(0, null, place);
        assertEquals("Lyon (69001)", suggestion.getText().toString());
        // The field's progress bar is hidden once the suggestions are in.
        assertFalse(place.findViewById(R.id.progress_bar).isShown());
        suggestion.performClick();
        search.findViewById(R.id.btn_validateSearch).performClick();
        AppStart.waitForText("Marchand Jeanne");
        // The other professional, located in another town, must be absent from the results.
        assertNull(AppStart.findText(AppStart.waitFor(ODSResultView.class), "Marceau Louis"));
        MaterialSpinner speciality = (MaterialSpinner) search.findViewById(R.id.material_spinner);
        // The speciality spinner is polled within the same ten-second bound until it becomes
        // enabled.
        for (int i = 0; i < 500 && !speciality.isEnabled(); i++) {
            AppStart.idle(20);
        }
        speciality.getEditText().performClick();
        ChoiceSteps.pick("Cardiologie");
        search.findViewById(R.id.btn_validateSearch).performClick();
        AppStart.waitForText("Médecin");
        assertNull(AppStart.findText(AppStart.waitFor(ODSResultView.class), "Marceau Louis"));
        // Opens the matching result; the toolbar's user button then leads to the selection, from
        // which the card is opened.
        CoordinationSteps.tapSettled("Marchand Jeanne");
        ProSteps.tapToolbarButton("btnUser");
        AppStart.waitFor(ODSSelectionView.class);
        AppStart.tap("Marchand Jeanne");
        AppStart.waitFor(ODSRecordView.class);
        AppStart.waitForText("0102030405");
        AppStart.waitForText("12 Rue Des Lilas,  69002  Lyon");
        // The map's placeholder, given the height of an offer's card, keeps its image where its layout puts it: top, centred.
        PlaceHolderNoMapView placeHolder = new PlaceHolderNoMapView(AppStart.screen().getContext());
        // Medium is the height used for an offer's card.
        placeHolder.setPlaceHolderImageHeight(PlaceHolderNoMapView.PlaceHolderHeight.Medium);
        ConstraintLayout.LayoutParams image = (ConstraintLayout.LayoutParams) placeHolder.findViewById(R.id.image_place_holder).getLayoutParams();
        // Checks top, start and end constraints against the parent.
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, image.topToTop);
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, image.startToStart);
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, image.endToEnd);

        // Second part: the care offers search, entered from the "Plus" rubric.
        AppStart.openRubric("Plus");
        AppStart.tap("Offres de soins");
        search = AppStart.waitFor(ODSSearchView.class);
        ((EditText) search.findViewById(R.id.editText_form_text_field)).setText("Marchand");
        search.findViewById(R.id.btn_validateSearch).performClick();
        AppStart.waitForText("Consultation de cardiologie");
        AppStart.waitForText("3 Avenue Du Parc, 69006  Lyon");
        // The general-practice offer must be absent, and the prompt asking to run a search must be
        // gone.
        assertNull(AppStart.findText(AppStart.screen(), "Consultation de médecine générale"));
        assertNull(AppStart.findText(AppStart.screen(), search.getResources().getString(R.string.ods_search_please_run)));
    }
}
