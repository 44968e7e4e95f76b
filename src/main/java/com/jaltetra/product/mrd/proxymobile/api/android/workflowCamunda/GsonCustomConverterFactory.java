/*
 * A Retrofit converter factory over one Gson instance. Request bodies and non-String responses go
 * to a standard GsonConverterFactory built from that same Gson. A response whose target type is
 * exactly String gets a converter that parses the body with Gson and, on a JSON syntax error,
 * returns the raw body text. Instances come only from the static create method.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that delegates to {@link GsonConverterFactory}, except that String responses
 * are parsed with Gson when possible and otherwise returned as the raw body text.
 */
class GsonCustomConverterFactory extends Converter.Factory {

    private final Gson gson;
    private final GsonConverterFactory gsonConverterFactory;

    public static GsonCustomConverterFactory create(Gson gson) {
        return new GsonCustomConverterFactory(gson);
    }

    private GsonCustomConverterFactory(Gson gson) {
        // A null Gson fails fast at construction instead of at the first conversion.
        if (gson == null)
            throw new NullPointerException("gson == null");
        this.gson = gson;
        // Built from the same Gson, so both paths share its type adapters and settings.
        gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {

        // Matches only the exact String type. CharSequence, Object and generic types all go to the
        // standard converter.
        if(type.equals(String.class)){
            return new GsonResponseBodyConverterToString(gson, type);
        }else{
            return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        }

    }
}
