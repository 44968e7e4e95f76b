/*
 * Declares a model type with no fields, methods or serialized content.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

public class IdentifiantsAlternatifsProxy {

}
