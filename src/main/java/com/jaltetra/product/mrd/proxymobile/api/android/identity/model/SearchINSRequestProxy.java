/*
 * Declares an empty model type; instances have no fields, accessors or overridden methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

public class SearchINSRequestProxy {

}
