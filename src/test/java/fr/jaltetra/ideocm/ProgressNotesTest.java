/*
 * Drives one professional session through the whole life of a progress note on Paul's case. It
 * opens the case's Notes tab, fills the note in the editor page from a template, and edits its
 * information form. It checks the request the backend kept through StandInCalls and reads the
 * detail tabs. It then changes the kept note over HTTP, reopens and signs the note, and deletes
 * it. The `fields` list and the `context` are shared across these steps, and tapField refills the
 * list before each use.
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesView;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailView;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationView;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsView;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditView;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListView;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchView;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionView;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The professional writes a progress note from a template, reads it, signs it and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class ProgressNotesTest {

    /**
     * The note as the app shows it. It is the template's two paragraphs plus the one the test
     * adds, split by blank lines, and the test uses it to find the note in the list and to check
     * that the note is gone.
     */
    static final String NOTE = "Constantes : TA 13/8\n\nSoins réalisés : pansement\n\nPatient serein.";

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * In Paul's case, a note from the "Passage à domicile" template with a line added is saved and shown, validated by
     * Paula PRO; its information form makes it urgent, adds a PDF, Pierre Martin as signatory (picked in the directory) and
     * Paula PRO, of Paul's care team, as recipient: all kept, and its tabs name Paula PRO its author, Pierre Martin a
     * signatory and Paula PRO its recipient; read again from the list and signed by Paula PRO (it stays validated until
     * Pierre Martin signs), then deleted: the list no longer shows it and the backend keeps it inactive.
     */
    @Test
    public void writeReadSignAndDeleteANote() throws Exception {
        ProSteps.launch();
        HostSteps.installFilesApp();
        AppStart.waitForText("Patient (N.ut : PATIENT) Paul 12/04/1960");
        AppStart.tap("Inclus");
        AppStart.waitFor(EDocsCategoriesView.class);
        ProSteps.openTab("Notes");
        AppStart.waitFor(ProgressNotesListView.class);
        AppStart.idle(500);
        // The add button is looked up on the activity itself once the list has had time to settle.
        View fab = AppStart.controller.get().findViewById(R.id.fab_add_subject_root);
        fab.performClick();
        Object page = CoordinationSteps.editorPage();
        // The editor page must report that it is ready before the toolbar's template button is
        // used.
        CoordinationSteps.call(page, "ckeditorIsInit");
        ProSteps.tapToolbarButton("btnSheet");
        HostSteps.tapSheetRow("Passage à domicile");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(1000);
        // The editor's text is read after the template is applied, so `text` holds the template's
        // content.
        String text = (String) CoordinationSteps.call(page, "getText");
        AppStart.waitFor(R.id.btn_validate).performClick();
        // The content sent is the template's text with one paragraph appended, which gives NOTE
        // its last paragraph, "Patient serein.".
        CoordinationSteps.call(page, "sendQuest", text + "<p>Patient serein.</p>");
        // The context is kept for the string resources checked against later screens.
        Context context = AppStart.waitFor(ProgressNotesDetailView.class).getContext();
        CoordinationSteps.waitForTextStarting(NOTE);
        CoordinationSteps.waitForTextStarting(context.getString(R.string.progress_notes_validated) + " par PRO Paula le ");
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Modifier les informations");
        AppStart.waitFor(ProgressNotesEditView.class);
        List<TextView> fields = new ArrayList<>();
        // Only shown text views are collected, so the hints come from the visible form;
        // containsAll checks all four labels are present but not their order.
        ProSteps.collect(AppStart.screen(), TextView.class, fields);
        List<String> hints = new ArrayList<>();
        fields.forEach(field -> hints.add(String.valueOf(field.getHint())));
        assertTrue(hints.toString(), hints.containsAll(Arrays.asList("Priorité", "Auteur(s)", "Signataire(s)", "Destinataire(s)")));
        // The first choice field is set to "Urgente", which the saved request carries as
        // "priorite":"2".
        CoordinationSteps.choose(0, "Urgente");
        AppStart.waitForText("Pièces jointes : 5 au plus, de 5 Mo chacune");
        AppStart.tap("Ajouter une pièce jointe");
        HostSteps.tapSheetRow("Ajouter un document");
        // These bytes are a minimal file made of a PDF header and end marker, just enough to be
        // taken as a PDF.
        HostSteps.pick("bilan.pdf", "application/pdf", "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        AppStart.waitForText("bilan.pdf");
        tapField(fields, "Signataire(s)");
        AppStart.waitFor(ProgressNotesPersonSelectionView.class);
        AppStart.idle(1000);
        // The person selection screen uses the same add-button id as the notes list.
        AppStart.controller.get().findViewById(R.id.fab_add_subject_root).performClick();
        View search = AppStart.waitFor(ODSSearchView.class);
        ((EditText) search.findViewById(R.id.editText_form_text_field)).setText("Martin");
        search.findViewById(R.id.btn_validateSearch).performClick();
        AppStart.tap("Martin Pierre");
        CaseSteps.click(R.id.button_validation);
        AppStart.waitFor(ProgressNotesPersonSelectionView.class);
        // Back from the selection screen returns to the note's edit form.
        ProSteps.back();
        AppStart.waitFor(ProgressNotesEditView.class);
        tapField(fields, "Destinataire(s)");
        AppStart.tap("Pro Paula");
        CaseSteps.click(R.id.button_validation);
        AppStart.waitFor(ProgressNotesEditView.class);
        AppStart.findText(AppStart.waitFor(R.id.optionButtonView), "Valider").performClick();
        AppStart.waitFor(ProgressNotesDetailView.class);
        // The note as the backend kept it after validation.
        String edited = StandInCalls.get("+progressNotes");
        // `"fileIds":["` proves at least one attachment id was sent. PRO0001 is the recipient
        // alerted and PRO0002 the chosen signatory.
        assertTrue(edited, edited.contains("\"priorite\":\"2\"") && edited.contains("\"fileIds\":[\"")
                && edited.contains("\"alerteDestinataires\":[\"PRO0001\"]") && edited.contains("\"personneIdnat\":\"PRO0002\""));
        AppStart.tap(context.getString(R.string.progress_notes_information));
        View information = AppStart.waitFor(ProgressNotesInformationView.class);
        AppStart.waitForText("Paula Pro");
        assertNotNull(AppStart.findText(information, "Paula Pro"));
        AppStart.waitForText("Pierre Martin");
        AppStart.tap(context.getString(R.string.progress_notes_recipient));
        View recipients = AppStart.waitFor(ProgressNotesRecipientsView.class);
        AppStart.idle(1000);
        assertNotNull(AppStart.findText(recipients, "Paula Pro"));
        // Every kept note's author is set to PRO0002 and the list is PUT back, so the note is
        // reopened under a different author than the signer.
        JsonArray notes = JsonParser.parseString(StandInCalls.get("+progressNotes")).getAsJsonArray();
        notes.forEach(note -> note.getAsJsonObject().addProperty("authorCreat", "PRO0002"));
        HttpCalls.send("PUT", HttpCalls.BACKEND + "+progressNotes", notes.toString());
        ProSteps.back();
        AppStart.tap(NOTE);
        AppStart.waitFor(ProgressNotesDetailView.class);
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Signer");
        String signed = "\"personneIdnat\":\"PRO0001\",\"actif\":true,\"typePersonne\":\"S\",\"isSigne\":true";
        // The signature is polled for up to 50 times with 100 ms of idling each, about five
        // seconds in all.
        for (int i = 0; i < 50 && !StandInCalls.get("+progressNotes").contains(signed); i++) {
            AppStart.idle(100);
        }
        assertTrue(StandInCalls.get("+progressNotes"), StandInCalls.get("+progressNotes").contains(signed));
        // Signing must leave the author written at 353 unchanged.
        assertEquals("PRO0002", JsonParser.parseString(StandInCalls.get("+progressNotes")).getAsJsonArray().get(0).getAsJsonObject().get("authorCreat").getAsString());
        // The note still reads as validated after one of its signatories has signed.
        CoordinationSteps.waitForTextStarting(context.getString(R.string.progress_notes_validated));
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Supprimer");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitForText(context.getString(R.string.progress_notes_success_remove));
        AppStart.waitFor(ProgressNotesListView.class);
        AppStart.idle(1000);
        // The deleted note's text no longer appears on the list screen.
        assertNull(AppStart.findText(AppStart.screen(), NOTE));
        String kept = StandInCalls.get("+progressNotes");
        // Deletion keeps the note with "actif" false and status V, and its content is stored as
        // three HTML paragraphs.
        assertTrue(kept, kept.contains("\"actif\":false,\"statut\":\"V\",\"contenu\":\"<p>Constantes : TA 13/8</p><p>Soins réalisés : pansement</p><p>Patient serein.</p>\""));
    }

    /** Taps the form's button field whose hint is that text (the field's list, refreshed, is the screen's text views). */
    private static void tapField(List<TextView> fields, String hint) throws InterruptedException {
        // The screen has changed since the list was first filled, so it is refilled from the
        // current views.
        fields.clear();
        ProSteps.collect(AppStart.screen(), TextView.class, fields);
        // The first view with that exact hint is used; get() throws if no shown view has it.
        View field = fields.stream().filter(f -> hint.contentEquals(String.valueOf(f.getHint()))).findFirst().get();
        // The hinted view may not handle clicks itself, so the search climbs to its nearest
        // ancestor that has a click listener.
        while (!field.hasOnClickListeners()) {
            field = (View) field.getParent();
        }
        AppStart.idle(1000);
        field.performClick();
        AppStart.idle(200);
    }
}
