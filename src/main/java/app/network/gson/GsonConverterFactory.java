package app.network.gson;

import g6.k0_2;
import g6.o_2;

import io.reactivex.internal.operators.maybe.r0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {

    public static GsonConverterFactory create(o_2 gson) {
        // Fails here, at setup, so a null gson never reaches the converters, which use it on every
        // call.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    public final o_2 gson;

    public GsonConverterFactory(o_2 gson) {this.gson = gson;}

    @Override
    public final Converter requestBodyConverter(Type type,
                                                Annotation[] parameterAnnotations,
                                                Annotation[] methodAnnotations,
                                                Retrofit retrofit) {
        // The adapter for the declared type is looked up once, when the converter is built, and
        // reused for every body.
        k0_2 adapter = gson.f(k6.a_2.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type,
                                                 Annotation[] annotations,
                                                 Retrofit retrofit) {
        k0_2 adapter = gson.f(k6.a_2.get(type));
        // Response bodies use the same gson instance and per-type adapter as request bodies.
        return new r0_2(4, gson, adapter);
    }

}
