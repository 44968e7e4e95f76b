/*
 * Feeds pushes to the app and taps the system notifications they post. Most pushes go through
 * HostSteps.deliverPush, while the room invitation is built as a Firebase data message and handed
 * to a Robolectric-built messaging service. A document notification tapped before the PIN is set
 * is kept in the keychain under notification_content. Once signed in, the app opens that document
 * and the key is removed. The test then covers a message notification and an accepted room
 * invitation.
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.messaging.RemoteMessage;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView;
import fr.jaltetra.ideocm.core.crypto.KeychainHelper;
import fr.jaltetra.ideocm.core.pushNotifications.CustomFirebaseMessagingService;
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailView;
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoView;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes delivered to the app's messaging service as Firebase does, and taps on the system notifications they post. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** Tapped before the PIN is set, a document's notification is kept and opens the document once signed in; signed in, a message's notification opens its conversation, and a room invitation accepted opens the room. */
    @Test
    public void aTapBeforeSignInIsFollowedAfterItThenAMessageOpensItsConversation() throws Exception {
        AppStart.launch();
        AppStart.toLogin();
        AppStart.signIn("patient", "patient-password");
        AppStart.waitFor(PINCodeSetupView.class);
        HostSteps.deliverPush("11", "Nouveau document", "Le compte rendu de votre consultation est disponible.");
        HostSteps.tapNotification("Nouveau document");
        Context context = RuntimeEnvironment.getApplication();
        // Tapped before sign-in, the notification's push id "11" is stored rather than acted on.
        assertEquals("11", KeychainHelper.Companion.getStringValue(context, "notification_content"));
        ((EditText) AppStart.waitFor(R.id.pin_view)).setText(AppStart.PIN);
        AppStart.waitFor(R.id.btn_validate).performClick();
        // The dialog that follows the PIN is dismissed with its negative button before the kept
        // notification is followed.
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.waitFor(EDocsDetailView.class);
        AppStart.waitFor(PDFView.class);
        // Opening the document stored doc-1 locally with content that starts with the PDF header.
        byte[] content = EDocsDatabaseReaderManager.Companion.getDocumentById("doc-1").getContent();
        assertEquals("%PDF", new String(content, 0, 4, StandardCharsets.US_ASCII));
        // The kept id is cleared once used, so it is not followed again on a later start.
        assertNull(KeychainHelper.Companion.getStringValue(context, "notification_content"));
        // The weighing reminder's notification left untapped: the message's notification that follows opens the message.
        HostSteps.deliverPush("12", "Pesée de la semaine", "Pensez à saisir votre poids avant vendredi.");
        HostSteps.deliverPush("13", "Nouveau message", "Paula PRO vous a écrit.");
        HostSteps.tapNotification("Nouveau message");
        AppStart.waitFor(InstantMessagingDetailView.class);
        AppStart.waitForText("Bonjour Paul, comment allez-vous ?");
        // Paula invites Paul to her room: accepted (camera and microphone allowed), the room opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        // The invitation is a data-only payload; "content" is Base64 of a JSON naming the room and
        // its displayed title.
        Bundle invitation = new Bundle();
        invitation.putString("id", "0");
        invitation.putString("login_demandeur", "pro");
        invitation.putString("nom_demandeur", "Paula PRO");
        invitation.putString("content", Base64.getEncoder().encodeToString("{\"nomReunion\":\"room-1\",\"nomAffiche\":\"Salle de téléconsultation\"}".getBytes(StandardCharsets.UTF_8)));
        // The service is built through Robolectric's service lifecycle and onMessageReceived is
        // called directly, as Firebase would deliver the message.
        Robolectric.buildService(CustomFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(invitation));
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(VisioVideoView.class);
        // Joining the room sent the patient's login to the backend's room endpoint.
        assertTrue(Conversations.get("visio/rooms").contains("{\"login\":\"patient\"}"));
        // Hanging up ends the call, and the idle lets the app handle it before the backend stops.
        AppStart.waitFor(R.id.iv_hangup).performClick();
        AppStart.idle(500);
    }
}
