/*
 * Turns a Retrofit response body into a value by parsing it as JSON with the given Gson and type,
 * falling back to the raw text when parsing throws.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.usineContenu;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

class GsonResponseBodyConverterToString<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverterToString(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    /**
     * Reads the whole body; text that is not valid JSON is returned as it is.
     */
    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the entire body into memory, so the same text can be tried as JSON and
        // still returned as it is.
        String returned = value.string();
        try {
            return this.gson.fromJson(returned, this.type);
        } catch (JsonParseException e) {
            return (T) returned;
        }
    }
}
