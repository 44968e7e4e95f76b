/*
 * Declares no fields, so Gson reads any returned object into an empty instance.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model;

public class CompleteTaskResponseProxy {

}
