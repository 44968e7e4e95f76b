/*
 * Plugs Gson into Retrofit: for each request or response type Retrofit asks about, it fetches
 * Gson's type adapter and wraps it, together with the shared Gson instance, in a request-body or
 * response-body converter.
 */
package app.network.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;


import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import com.google.gson.reflect.TypeToken;

public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Rejects a null Gson at once with a NullPointerException; the public constructor makes no
     * such check.
     */
    public static GsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {this.gson = gson;}

    @Override
    public final Converter requestBodyConverter(Type type,
                                                Annotation[] parameterAnnotations,
                                                Annotation[] methodAnnotations,
                                                Retrofit retrofit) {
        // The adapter is looked up on each call and the annotations are ignored, so any type Gson
        // can adapt is accepted.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type,
                                                 Annotation[] annotations,
                                                 Retrofit retrofit) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(gson, adapter);
    }

}
