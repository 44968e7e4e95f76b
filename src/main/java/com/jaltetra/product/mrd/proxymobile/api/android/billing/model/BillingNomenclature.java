/*
 * Has no fields, so Gson writes an instance as an empty object.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

public class BillingNomenclature {

}
