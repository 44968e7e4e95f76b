/*
 * Declares nothing beyond the class itself: no fields or methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.model;

public class TransfertDataRequest {

}
