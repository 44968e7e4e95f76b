/*
 * Declares no fields, so an instance holds none of the reply's content.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model;

public class ActivationCodeResponse {

}
