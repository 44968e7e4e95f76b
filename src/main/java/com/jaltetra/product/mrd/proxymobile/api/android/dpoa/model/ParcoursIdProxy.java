/*
 * Declares a model with no fields or methods, so instances carry no data.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

public class ParcoursIdProxy {

}
