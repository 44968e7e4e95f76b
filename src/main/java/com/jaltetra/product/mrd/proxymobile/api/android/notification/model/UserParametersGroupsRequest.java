/*
 * Empty request type with no fields, so Gson writes it as {}.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

public class UserParametersGroupsRequest {

}
