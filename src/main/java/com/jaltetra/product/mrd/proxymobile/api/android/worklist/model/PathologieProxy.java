/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

public class PathologieProxy {

}
