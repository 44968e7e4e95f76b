/*
 * Retrofit converter factory that hands request bodies and most response bodies to a standard
 * GsonConverterFactory built on the same Gson. Responses declared as exactly String go instead to
 * GsonResponseBodyConverterToString, which falls back to the raw text when the body is not valid
 * JSON.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

class GsonCustomConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory gsonConverterFactory;

    private GsonCustomConverterFactory(Gson gson) {
        // A null Gson is rejected here with NullPointerException rather than failing later, during
        // conversion.
        if (gson != null) {
            this.gson = gson;
            this.gsonConverterFactory = GsonConverterFactory.create(gson);
            return;
        }
        throw new NullPointerException("gson == null");
    }

    public static GsonCustomConverterFactory create(Gson gson) {
        return new GsonCustomConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        return this.gsonConverterFactory.requestBodyConverter(type, annotationArr, annotationArr2, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // Only the raw String class takes this branch; every other type, generic ones included, is
        // delegated.
        if (type.equals(String.class)) {
            return new GsonResponseBodyConverterToString(this.gson, type);
        }
        return this.gsonConverterFactory.responseBodyConverter(type, annotationArr, retrofit);
    }
}
