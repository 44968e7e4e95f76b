/*
 * Declares an empty class with no fields or methods; its instances hold nothing.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.configuration.model;

public class ParametersFiles {

}
