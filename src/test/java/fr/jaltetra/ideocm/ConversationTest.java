package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonParser;
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoView;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Read and send messages in a conversation. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    @Before
    public void fresh() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** Opening the conversation shows its message and offers its call, which opens and is left; a typed message goes to the
     *  backend and shows in the thread as the user's; a pro's PDF shows by its name and opens, a reply quotes what it answers,
     *  a sent PDF and picture each show as a row. */
    @Test
    public void sentMessageGoesToTheBackendAndShowsInTheThread() throws Exception {
        Conversations.open().getChildAt(0).performClick();
        // The camera and microphone allowed in the system's dialog; the call joined, then hung up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        AppStart.waitFor(R.id.btn_join_visio).performClick();
        AppStart.waitFor(VisioVideoView.class);
        AppStart.idle(1000);
        AppStart.waitFor(R.id.iv_hangup).performClick();
        RecyclerView thread = (RecyclerView) AppStart.waitFor(R.id.rv_chat_view);
        AppStart.waitForText(HeSteps.text(R.string.instant_messaging_visio_join));
        AppStart.idle(1000);
        assertEquals("Bonjour Paul, comment allez-vous ?", Conversations.text(thread.getChildAt(0), R.id.tv_chat_message));
        ((EditText) AppStart.waitFor(R.id.editText_send_text)).setText("Très bien, merci");
        AppStart.waitFor(R.id.imageView_send_icon).performClick();
        for (int i = 0; i < 100 && thread.getAdapter().getItemCount() < 2; i++) {
            AppStart.idle(100);
        }
        assertEquals(2, thread.getAdapter().getItemCount());
        AppStart.idle(500);
        // The thread scrolls to the newest message, the user's own, on the sent side.
        assertEquals("Très bien, merci", Conversations.text(thread.getChildAt(thread.getChildCount() - 1), R.id.tv_text_chat_message_send));
        assertTrue(Conversations.get("correspondanceCore/1/messages").contains("Très bien, merci"));

        // Paula sends a PDF; the reply to her first message quotes it and names it to the backend; the reload shows both.
        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        Conversations.post("correspondanceCore/addCorrespondance", "{\"pro\":{\"id\":\"PRO0001\"},\"message\":{\"idGpeCorr\":1,"
                + "\"message\":\"Votre ordonnance\",\"documentList\":[{\"fileName\":\"ordonnance.pdf\",\"fileContentType\":"
                + "\"application/pdf\",\"fileSize\":" + pdf.length + ",\"content\":\"" + Base64.getEncoder().encodeToString(pdf) + "\"}]}}");
        row(thread, 0).performLongClick();
        ((EditText) AppStart.waitFor(R.id.editText_send_text)).setText("Oui, tout va bien");
        AppStart.waitFor(R.id.imageView_send_icon).performClick();
        assertEquals("Bonjour Paul, comment allez-vous ?", Conversations.text(row(thread, 3), R.id.tv_quoted_content_message));
        assertTrue(Conversations.get("correspondanceCore/1/messages").contains("\"correspondanceParente\":1"));
        assertEquals("ordonnance.pdf", Conversations.text(row(thread, 2), R.id.tv_name_file));

        // The paper-clip's document and picture, each picked in the files app, each its own row.
        HostSteps.installFilesApp();
        AppStart.waitFor(R.id.imageView_optional_icon).performClick();
        HostSteps.tapSheetRow("Envoyer un document");
        HostSteps.pick("analyse.pdf", "application/pdf", pdf);
        assertEquals("analyse.pdf", Conversations.text(row(thread, 4), R.id.tv_name_file_on_send));
        AppStart.waitFor(R.id.imageView_optional_icon).performClick();
        HostSteps.tapSheetRow("Envoyer une image");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        HostSteps.pick("photo.jpg", "image/jpeg", jpeg.toByteArray());
        row(thread, 5);
        assertEquals(R.layout.row_chat_generic_send_message_picture, thread.getAdapter().getItemViewType(5));

        // Paula's PDF opens in the viewer, which names her as its sender.
        row(thread, 2).performClick();
        AppStart.waitFor(R.id.pdfView_documentViewer);
        String subtitle = String.valueOf(((Toolbar) AppStart.screen().findViewById(R.id.toolbar)).getSubtitle());
        assertTrue(subtitle, subtitle.startsWith(HeSteps.text(R.string.sent_by) + " Pro Paula "));
    }

    /** A message quoted in one conversation, then left unsent, is not quoted by the message sent in another one. */
    @Test
    public void aQuoteStaysInItsConversation() throws Exception {
        AppStart.launch();
        String other = JsonParser.parseString(Conversations.post("correspondanceCore/discussion", "{\"group\":{\"subject\":\"1\","
                + "\"recipients\":[{\"recipient\":\"PRO0001\",\"wording\":\"Pro Paula\"},{\"recipient\":\"PAT;IDEOCM;1\",\"wording\":"
                + "\"Paul Patient\"}]},\"pro\":{\"id\":\"PRO0001\"},\"patientKey\":{\"cleDomaine\":\"IDEOCM\",\"idp\":\"1\"}}"))
                .getAsJsonObject().get("id").getAsString();
        AppStart.toHome("patient", "patient-password");
        AppStart.tap("Suivi du traitement");
        row((RecyclerView) AppStart.waitFor(R.id.rv_chat_view), 0).performLongClick();
        ProSteps.back();
        AppStart.tap("Question sur mon traitement");
        ((EditText) AppStart.waitFor(R.id.editText_send_text)).setText("Une autre question");
        AppStart.waitFor(R.id.imageView_send_icon).performClick();
        String kept = "";
        for (int i = 0; i < 100 && !kept.contains("Une autre question"); i++) {
            AppStart.idle(100);
            kept = Conversations.get("correspondanceCore/" + other + "/messages");
        }
        assertTrue(kept, kept.contains("Une autre question"));
        assertFalse(kept, kept.contains("correspondanceParente"));
    }

    /** The paper-clip's sheet, shown when the system recreates the screen (a configuration change), is closed, not rebuilt empty. */
    @Test
    public void aShownSheetIsClosedWhenTheScreenIsRecreated() throws Exception {
        Conversations.open().getChildAt(0).performClick();
        AppStart.waitFor(R.id.imageView_optional_icon).performClick();
        AppStart.idle(300);
        AppStart.controller.recreate();
        AppStart.idle(300);
        assertNull(AppStart.controller.get().getSupportFragmentManager().findFragmentByTag("BottomSheetFragment"));
    }

    /** The thread's row at that position, once the thread holds it, scrolled into sight. */
    private static View row(RecyclerView thread, int position) throws InterruptedException {
        for (int i = 0; i < 100 && thread.getAdapter().getItemCount() <= position; i++) {
            AppStart.idle(100);
        }
        thread.scrollToPosition(position);
        AppStart.idle(300);
        return thread.findViewHolderForAdapterPosition(position).itemView;
    }
}
