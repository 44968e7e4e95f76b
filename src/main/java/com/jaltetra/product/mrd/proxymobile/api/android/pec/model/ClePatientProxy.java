/*
 * Declares a class with no fields or methods, so its instances hold no data.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

public class ClePatientProxy {

}
