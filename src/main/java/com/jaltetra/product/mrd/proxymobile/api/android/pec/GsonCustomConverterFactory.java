/*
 * Converter factory for Retrofit: request bodies and non-String responses go through the standard
 * Gson factory, and String responses use a converter that keeps raw text. One Gson instance serves
 * both, and objects are built through create.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Delegates to the standard Gson factory, except for String responses, which go to
 * GsonResponseBodyConverterToString so non-JSON text can still be returned.
 */
class GsonCustomConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory gsonConverterFactory;

    private GsonCustomConverterFactory(Gson gson) {
        // Fails fast on a null Gson, at construction instead of at the first request.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
        // Same Gson as the field, so the date adapters registered in it apply in both directions.
        this.gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    public static GsonCustomConverterFactory create(Gson gson) {
        return new GsonCustomConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return this.gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact String class qualifies. Generic types such as List<String> fall through
        // to the standard converter and get no raw-text fallback.
        if (type.equals(String.class)) {
            return new GsonResponseBodyConverterToString<Object>(this.gson, type);
        }
        return this.gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }
}
