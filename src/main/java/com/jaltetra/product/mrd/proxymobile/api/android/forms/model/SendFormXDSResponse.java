/*
 * Empty reply type; Gson decoding into it keeps none of the reply.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.forms.model;

public class SendFormXDSResponse {

}
