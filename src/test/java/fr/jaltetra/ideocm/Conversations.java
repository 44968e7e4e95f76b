package fr.jaltetra.ideocm;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListView;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The messaging tests' walk: the patient's home, its Messages rubric (seed.json: "Suivi du traitement" with Paula PRO). */
final class Conversations {

    private Conversations() {
    }

    /** Home, then the Messages rubric's list once the backend's conversations show. */
    static RecyclerView open() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        RecyclerView list = AppStart.waitFor(InstantMessagingListView.class).findViewById(R.id.rv_list_sujet);
        for (int i = 0; i < 100 && !(list.isShown() && list.getChildCount() > 0); i++) {
            AppStart.idle(100);
        }
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** What the backend stand-in answers to a POST of the JSON body to the path. */
    static String post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.BackendServer.DEFAULT_PORT + "/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** What the backend stand-in answers to a GET of the path. */
    static String get(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + backend.BackendServer.DEFAULT_PORT + "/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
