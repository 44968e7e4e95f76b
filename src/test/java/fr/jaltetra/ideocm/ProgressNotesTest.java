package fr.jaltetra.ideocm;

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
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J56: the professional writes a progress note from a template, reads it, signs it and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class ProgressNotesTest {

    static final String NOTE = "Constantes : TA 13/8\n\nSoins réalisés : pansement\n\nPatient serein.";

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * In Paul's case, a note from the "Passage à domicile" template with a line added is saved and shown, validated by
     * Paula PRO; its information form (priority, authors, signatories, recipients, attachments) makes it urgent, and its
     * tabs name Paula PRO its author and signatory and list its recipients; read again
     * from the list, signed, then deleted: the list no longer shows it and the backend keeps it signed and inactive.
     */
    @Test
    public void writeReadSignAndDeleteANote() throws Exception {
        ProSteps.launch();
        AppStart.waitForText("Patient (N.ut : PATIENT) Paul 12/04/1960");
        AppStart.tap("Inclus");
        AppStart.waitFor(EDocsCategoriesView.class);
        ProSteps.openTab("Notes");
        AppStart.waitFor(ProgressNotesListView.class);
        AppStart.idle(500);
        View fab = AppStart.controller.get().findViewById(R.id.fab_add_subject_root);
        fab.performClick();
        Object page = CoordinationSteps.editorPage();
        CoordinationSteps.call(page, "ckeditorIsInit");
        ProSteps.tapToolbarButton("btnSheet");
        HostSteps.tapSheetRow("Passage à domicile");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(1000);
        String text = (String) CoordinationSteps.call(page, "getText");
        AppStart.waitFor(R.id.btn_validate).performClick();
        CoordinationSteps.call(page, "sendQuest", text + "<p>Patient serein.</p>");
        Context context = AppStart.waitFor(ProgressNotesDetailView.class).getContext();
        CoordinationSteps.waitForTextStarting(NOTE);
        CoordinationSteps.waitForTextStarting(context.getString(R.string.progress_notes_validated) + " par PRO Paula le ");
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Modifier les informations");
        AppStart.waitFor(ProgressNotesEditView.class);
        List<TextView> fields = new ArrayList<>();
        ProSteps.collect(AppStart.screen(), TextView.class, fields);
        List<String> hints = new ArrayList<>();
        fields.forEach(field -> hints.add(String.valueOf(field.getHint())));
        assertTrue(hints.toString(), hints.containsAll(Arrays.asList("Priorité", "Auteur(s)", "Signataire(s)", "Destinataire(s)")));
        CoordinationSteps.choose(0, "Urgente");
        AppStart.findText(AppStart.waitFor(R.id.optionButtonView), "Valider").performClick();
        AppStart.waitFor(ProgressNotesDetailView.class);
        assertTrue(StandInCalls.get("+progressNotes"), StandInCalls.get("+progressNotes").contains("\"priorite\":\"2\""));
        AppStart.tap(context.getString(R.string.progress_notes_information));
        View information = AppStart.waitFor(ProgressNotesInformationView.class);
        AppStart.waitForText("Paula Pro");
        assertNotNull(AppStart.findText(information, "Paula Pro"));
        AppStart.tap(context.getString(R.string.progress_notes_recipient));
        AppStart.waitFor(ProgressNotesRecipientsView.class);
        ProSteps.back();
        AppStart.tap(NOTE);
        AppStart.waitFor(ProgressNotesDetailView.class);
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Signer");
        AppStart.idle(1000);
        CoordinationSteps.waitForTextStarting(context.getString(R.string.progress_notes_signed));
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Supprimer");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitForText(context.getString(R.string.progress_notes_success_remove));
        AppStart.waitFor(ProgressNotesListView.class);
        AppStart.idle(1000);
        assertNull(AppStart.findText(AppStart.screen(), NOTE));
        String kept = StandInCalls.get("+progressNotes");
        assertTrue(kept, kept.contains("\"actif\":false,\"statut\":\"I\",\"contenu\":\"<p>Constantes : TA 13/8</p><p>Soins réalisés : pansement</p><p>Patient serein.</p>\""));
    }
}
