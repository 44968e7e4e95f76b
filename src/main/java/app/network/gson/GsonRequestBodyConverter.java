/*
 * Turns an object into a JSON request body: the Gson type adapter writes through a UTF-8 writer
 * into an in-memory okio buffer, and the buffered bytes become an OkHttp body tagged as UTF-8
 * JSON.
 */
package app.network.gson;

import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter implements Converter {

    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        try {
            Buffer buffer = new Buffer();
            // Encodes in UTF-8 so the bytes match the charset named in MEDIA_TYPE.
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JSON writer flushes the character writer into the buffer; reading the
            // buffer before this could miss buffered output.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
        catch (Throwable throwable) {
            // Any failure, including checked exceptions such as IOException, propagates out of
            // convert as is, not wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
