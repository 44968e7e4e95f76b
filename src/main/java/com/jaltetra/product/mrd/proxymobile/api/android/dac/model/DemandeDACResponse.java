/*
 * Declares no fields, so Gson maps nothing from the body into it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dac.model;

public class DemandeDACResponse {

}
