/*
 * Declares an empty model type with no fields, so it carries no data.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

public class RecipientAddress {

}
