/*
 * Declares a field-less model type, serialized by Gson as an empty object.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

public class QuestionnaireAPousserProxy {

}
