package com.jaltetra.product.mrd.proxymobile.api.android.dpoa;

import g6.o_2;
import g6.x_2;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Lets a String endpoint accept either a JSON-encoded string or plain text.
 */
class GsonResponseBodyConverterToString<T> implements Converter<ResponseBody, T> {
    private final o_2 gson;
    private final Type type;

    public GsonResponseBodyConverterToString(o_2 gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // The body can only be read once, so it is first taken as text, which stays available for
        // the fallback.
        String string = responseBody.string();
        try {
            return (T) this.gson.d(string, this.type);
        } catch (x_2 unused) {
            // If the text is not valid JSON for the type, the raw body is returned as it came.
            return (T) string;
        }
    }
}
