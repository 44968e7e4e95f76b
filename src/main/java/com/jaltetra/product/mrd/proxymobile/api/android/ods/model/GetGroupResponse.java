/*
 * Declares an empty model type with no fields or behaviour.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

public class GetGroupResponse {

}
