/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

public class SendValueParcoursRequest {

}
