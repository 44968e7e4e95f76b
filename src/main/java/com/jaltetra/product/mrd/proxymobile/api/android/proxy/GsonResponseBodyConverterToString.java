/*
 * Reads a response body whole as text and parses it with Gson into the target type, returning the
 * text itself when parsing fails.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy;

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

   public T convert(ResponseBody value) throws IOException {
      // string() reads and consumes the body, so it can be read only once; for type String a body
      // of "hello" in quotes yields hello.
      String response = value.string();
      Object result = response;

      try {
         result = this.gson.fromJson(response, this.type);
      } catch (JsonSyntaxException e) {
         // not valid JSON: fall back to the raw body text
      }

      return (T) result;
   }
}
