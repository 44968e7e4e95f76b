package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The patient's conversations. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The conversation from the backend shows with its last message, and no archived one. Opened, it shows its title and
     * its own menu: its information lists its members; leaving it takes it off the patient's list at the backend;
     * archiving it takes it off the list, to the archived ones. The information of a conversation that Martin Pierre made
     * with Pro Paula and Paul shows both professionals.
     */
    @Test
    public void conversationMenuShowsMembersLeavesAndArchives() throws Exception {
        RecyclerView list = Conversations.open();
        assertEquals("Suivi du traitement", Conversations.text(list.getChildAt(0), R.id.textView_mainLabel));
        assertEquals("Bonjour Paul, comment allez-vous ?", Conversations.text(list.getChildAt(0), R.id.textView_secondLabel));
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Discussions archivées");
        AppStart.waitFor(R.id.tv_list_empty);
        ProSteps.back();

        AppStart.tap("Suivi du traitement");
        AppStart.waitFor(R.id.rv_chat_view);
        assertEquals("Suivi du traitement", ((Toolbar) AppStart.screen().findViewById(R.id.toolbar)).getTitle().toString().trim());
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Infos de la discussion");
        AppStart.waitForText("Pro Paula");
        AppStart.waitForText(HeSteps.text(R.string.inclusion_patient_included));
        ProSteps.back();
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Me retirer de la discussion");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitForText(HeSteps.text(R.string.vous_ne_faites_plus_partis_de_la_discussion));
        assertFalse(Conversations.post("correspondanceCore/discussions", "{\"idnat\":\"PAT;IDEOCM;1\"}").contains("Suivi du traitement"));

        AppStart.tap("Suivi du traitement");
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Archiver la discussion");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(R.id.tv_list_empty);
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Discussions archivées");
        AppStart.waitForText("Suivi du traitement");

        Conversations.post("correspondanceCore/discussion", "{\"group\":{\"subject\":\"1\",\"recipients\":[{\"recipient\":\"PRO0002\","
                + "\"wording\":\"Martin Pierre\"},{\"recipient\":\"PRO0001\",\"wording\":\"Pro Paula\"},{\"recipient\":\"PAT;IDEOCM;1\","
                + "\"wording\":\"Paul Patient\"}]},\"pro\":{\"id\":\"PRO0002\"},\"patientKey\":{\"cleDomaine\":\"IDEOCM\",\"idp\":\"1\"}}");
        ProSteps.back();
        AppStart.openRubric("Messages");
        AppStart.tap("Question sur mon traitement");
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Infos de la discussion");
        AppStart.waitForText("Martin Pierre");
        AppStart.waitForText("Pro Paula");
    }

    /**
     * Another patient (patient key PAT;IDEOCM;2) is not shown Paul's conversation; one of his own is listed, and archiving
     * it takes it to the archived ones.
     */
    @Test
    public void anotherPatientSeesOnlyHisOwnConversations() throws Exception {
        AppStart.launch();
        Conversations.post("correspondanceCore/discussion", "{\"group\":{\"subject\":\"1\",\"recipients\":[{\"recipient\":"
                + "\"PAT;IDEOCM;2\",\"wording\":\"Martin Lea\"},{\"recipient\":\"PRO0001\",\"wording\":\"Pro Paula\"}]},"
                + "\"patientKey\":{\"cleDomaine\":\"IDEOCM\",\"idp\":\"2\"},\"pro\":{\"id\":\"PAT;IDEOCM;2\"}}");
        AppStart.toHome("patient2", "patient2-password");
        AppStart.waitForText("Question sur mon traitement");
        assertNull(AppStart.findText(AppStart.screen(), "Suivi du traitement"));
        AppStart.tap("Question sur mon traitement");
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Archiver la discussion");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(R.id.tv_list_empty);
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Discussions archivées");
        AppStart.waitForText("Question sur mon traitement");
    }
}
