package com.jaltetra.product.mrd.proxymobile.api.android.datadirectory.controller;



/**
 * Retrofit interface of the datadirectory endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface DatadirectoryApi {

}
