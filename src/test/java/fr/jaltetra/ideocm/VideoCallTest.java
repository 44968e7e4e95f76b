package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import fm.liveswitch.AudioStream;
import fm.liveswitch.Channel;
import fm.liveswitch.Client;
import fm.liveswitch.LocalMedia;
import fm.liveswitch.VideoStream;
import fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListView;
import fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList.RoomParticipantListView;
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager;
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoView;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A video call in a room of the room list (Plus, then Salles). */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** The room's participant list shows who is in it. Entering the room joins its LiveSwitch channel with the backend's token; the care team's member who joins shows
     *  in the main view and the user's own video in the thumbnails; muting tells her; leaving takes the user out of
     *  the room and back to the list. Paula is offered to invite, and her message shows in the room's chat. */
    @Test
    public void inARoomTheOtherParticipantShowsThenMuteAndLeave() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        RecyclerView rubrics = (RecyclerView) AppStart.waitFor(R.id.rv_rubric_list);
        rubrics.scrollToPosition(rubrics.getAdapter().getItemCount() - 1);
        AppStart.tap("Salles");
        // A long press on the room opens its participant list; back, the list of rooms.
        View room = AppStart.waitForText("Salle de téléconsultation");
        while (!room.isLongClickable()) {
            room = (View) room.getParent();
        }
        room.performLongClick();
        AppStart.waitFor(RoomParticipantListView.class);
        AppStart.waitForText("Pro Paula");
        ProSteps.back();
        AppStart.waitFor(TLMRoomListView.class);
        // The camera, microphone and Bluetooth: allowed in the system's dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        AppStart.tap("Salle de téléconsultation");
        AppStart.waitFor(VisioVideoView.class);
        AppStart.idle(1000);
        assertTrue(Conversations.get("visio/rooms").contains("{\"login\":\"patient\"}"));
        // Paula, in the room, is offered among the connected users to invite.
        ProSteps.tapToolbarButton("btnAddUser");
        AppStart.waitForText("Pro Paula");
        ProSteps.back();
        AppStart.waitFor(VisioVideoView.class);

        // Paula, of the care team, joins the room's channel from her device.
        String token = Conversations.post("visio/getTokenVisio", "{\"channels\":[{\"id\":\"room-1\"}],\"userId\":\"pro-1\",\"clientId\":\"c2\",\"deviceId\":\"d2\"}");
        Client paula = new Client("http://127.0.0.1:18080/liveswitch/", "ideocm-visio", "pro-1", "d2");
        paula.setUserAlias("pro-1");
        List<Channel> joined = new CopyOnWriteArrayList<>();
        paula.register(token.substring(1, token.length() - 1)).then(channels -> joined.add(channels[0]));
        List<String> heard = new CopyOnWriteArrayList<>();
        joined.get(0).addOnMessage((sender, message) -> heard.add(message));
        joined.get(0).addOnRemoteClientLeave(client -> heard.add("left: " + client.getUserAlias()));
        joined.get(0).createSfuUpstreamConnection(new AudioStream((LocalMedia) null), new VideoStream((LocalMedia) null), null).open();
        AppStart.idle(1000);
        ViewGroup main = (ViewGroup) AppStart.waitFor(R.id.cl_main_visio_view);
        ViewGroup thumbnails = (ViewGroup) AppStart.waitFor(R.id.ll_list_visio_view);
        assertEquals(1, thumbnails.getChildCount());
        assertSame(VisioConferenceManager.Companion.getLocalMedia().getView(), thumbnails.getChildAt(0));
        assertNotSame(thumbnails.getChildAt(0), main.getChildAt(0));

        AppStart.waitFor(R.id.iv_microphone).performClick();
        AppStart.idle(500);
        assertTrue(heard.toString(), heard.get(heard.size() - 1).contains("\"audioMuted\":true"));

        // Her message to all shows in the room's chat.
        joined.get(0).sendMessage("{\"tag\":\"MSG_CHAT\",\"codeDiscussion\":\"TOUS\",\"auteur\":\"pro-1\",\"destinataire\":\"all\",\"messageChat\":\"Bonjour\",\"peerId\":\"pro-1\",\"videoInputType\":\"WEBCAM\",\"firstName\":\"Paula\",\"name\":\"Pro\"}");
        ProSteps.tapToolbarButton("btnMessaging");
        AppStart.waitForText("Bonjour");
        ProSteps.back();
        AppStart.waitFor(VisioVideoView.class);

        AppStart.waitFor(R.id.iv_hangup).performClick();
        AppStart.waitFor(TLMRoomListView.class);
        AppStart.waitForText("Salle de téléconsultation");
        assertTrue(heard.contains("left: patient-local-profile"));
        assertFalse(Conversations.get("visio/rooms").contains("{\"login\":\"patient\"}"));
    }
}
