// Stand-in for the app's backend: the DICOM studies of telemedicine records (seed.json's "+dicom": a record's study, its
// series and their images as base64), answered by record, study, series and image.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * dicom/series (recordId, studyId): the study's series. dicom/imageDicom and dicom/imageDicomMiniature (recordId,
 * studyId, seriesId, imageId): {"image": the kept image}; 404 for a study or image that is not kept.
 */
final class DicomImages {

    private DicomImages() {
    }

    static boolean handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (!path.equals("dicom/series") && !path.equals("dicom/imageDicom") && !path.equals("dicom/imageDicomMiniature")) {
            return false;
        }
        JsonObject study = null;
        for (JsonElement kept : JsonParser.parseString(BackendServer.STORE.getOrDefault("+dicom", "[]")).getAsJsonArray()) {
            JsonObject candidate = kept.getAsJsonObject();
            if (Records.text(candidate, "recordId").equals(query.get("recordId")) && Records.text(candidate, "studyId").equals(query.get("studyId"))) {
                study = candidate;
            }
        }
        JsonObject answer = new JsonObject();
        if (study != null && path.equals("dicom/series")) {
            answer.add("series", study.getAsJsonArray("series"));
        } else if (study != null && study.getAsJsonObject("images").has(query.get("seriesId") + "/" + query.get("imageId"))) {
            answer.add("image", study.getAsJsonObject("images").get(query.get("seriesId") + "/" + query.get("imageId")));
        } else {
            BackendServer.send(exchange, 404, answer.toString());
            return true;
        }
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }
}
