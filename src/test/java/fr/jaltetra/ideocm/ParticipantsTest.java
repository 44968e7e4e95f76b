package fr.jaltetra.ideocm;

import fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsView;
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J54: the professionals who can access my record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class ParticipantsTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** The backend's participant shows under the name the directory gives, and a tap opens the details. */
    @Test
    public void participantFromTheBackendShowsAndOpens() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.waitFor(SecondaryMenuView.class);
        AppStart.tap("Intervenants");
        AppStart.tap("Pro Paula");
        AppStart.waitFor(ParticipantDetailsView.class);
    }
}
