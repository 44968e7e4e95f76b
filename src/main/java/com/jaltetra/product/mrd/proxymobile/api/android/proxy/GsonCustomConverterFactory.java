/*
 * Retrofit converter factory that wraps the standard Gson converter factory. Request bodies and
 * most response bodies go to the wrapped factory unchanged, while responses declared as String are
 * read by GsonResponseBodyConverterToString, which keeps the raw text when it is not valid JSON.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class GsonCustomConverterFactory extends Converter.Factory {
   private final Gson gson;
   private final GsonConverterFactory gsonConverterFactory;

   private GsonCustomConverterFactory(Gson gson) {
      // A null Gson fails here at creation rather than at the first conversion.
      if (gson == null) {
         throw new NullPointerException("gson == null");
      } else {
         this.gson = gson;
         this.gsonConverterFactory = GsonConverterFactory.create(gson);
      }
   }

   public static GsonCustomConverterFactory create(Gson gson) {
      return new GsonCustomConverterFactory(gson);
   }

   public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      return this.gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
   }

   public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      // Only a target type equal to String.class takes the custom path; every other type uses the
      // standard Gson converter.
      return type.equals(String.class) ? new GsonResponseBodyConverterToString(this.gson, type) : this.gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
   }
}
