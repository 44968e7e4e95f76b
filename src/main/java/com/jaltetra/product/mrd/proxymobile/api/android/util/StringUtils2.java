package com.jaltetra.product.mrd.proxymobile.api.android.util;

import java.net.MalformedURLException;
import java.net.URI;

import okhttp3.Request;

/**
 * Request building shared by the API clients' auth interceptors.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /**
     * The request's query, or null when it has none.
     */
    public static String getQuery(Request request) {
        return request.url().uri().getQuery();
    }

    /**
     * Builds the request with its URL replaced by the given one.
     */
    public static Request withUrl(URI uri, Request.Builder builder) throws MalformedURLException {
        return builder.url(uri.toURL()).build();
    }

    /**
     * Builds the request with the header added, its value formatted from the arguments.
     */
    public static Request formatHeader(String format, Object[] args, Request.Builder builder, String header) {
        return builder.addHeader(header, String.format(format, args)).build();
    }

    /**
     * Builds the request with the header added, its value the prefix followed by the value.
     */
    public static Request setHeaderWithPrefix(StringBuilder prefix, String value, Request.Builder builder, String header) {
        return builder.addHeader(header, prefix.append(value).toString()).build();
    }

    /**
     * Always throws: the OAuth client does not execute requests.
     */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
