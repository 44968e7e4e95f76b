package com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Gson converter for Retrofit that falls back to the raw body text when it cannot be parsed.
 */
class GsonResponseBodyConverterToString<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    @Override
    public T convert(ResponseBody nullableValue) throws IOException {
        // string() reads the whole body at once, and the body cannot be read again afterwards.
        final String json = nullableValue.string();
        try {
            // A quoted JSON string such as "ok" comes back as ok, without quotes.
            return gson.fromJson(json, type);
        } catch (final JsonSyntaxException e) {
            // Text that fails to parse is returned unchanged. The cast holds because the factory
            // builds this converter only for String.
            return (T)json;
        }
    }

    public GsonResponseBodyConverterToString(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }
}
