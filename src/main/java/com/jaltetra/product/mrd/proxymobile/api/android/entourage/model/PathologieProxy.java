/*
 * Declares an empty class with no fields and only the default constructor.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

public class PathologieProxy {

}
