/*
 * Empty model type; Gson reading into it keeps none of the JSON keys.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model;

public class UpdateActionResponseProxy {

}
