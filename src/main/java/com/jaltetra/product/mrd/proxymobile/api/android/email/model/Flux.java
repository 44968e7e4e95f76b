/*
 * Empty model class with no fields or methods, holding no data.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.email.model;

public class Flux {

}
