/*
 * Holds no fields, so an instance keeps none of the reply's content.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.event.model;

public class SendEventResponse {

}
