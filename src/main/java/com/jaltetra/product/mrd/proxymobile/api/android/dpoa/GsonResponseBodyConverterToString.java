/*
 * Response converter that first tries to parse the whole body with Gson as the target type and,
 * when Gson reports a syntax error, returns the body text unchanged.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

class GsonResponseBodyConverterToString<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverterToString(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // Reads the entire body into memory as one string before any parsing.
        String returned = responseBody.string();
        try {
            return this.gson.fromJson(returned, this.type);
        } catch (JsonSyntaxException e) {
            return (T) returned;
        }
    }
}
