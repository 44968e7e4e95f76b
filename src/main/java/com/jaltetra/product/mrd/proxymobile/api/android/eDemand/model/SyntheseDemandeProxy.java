/*
 * Declares a model class with no fields, so instances hold nothing.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

public class SyntheseDemandeProxy {

}
