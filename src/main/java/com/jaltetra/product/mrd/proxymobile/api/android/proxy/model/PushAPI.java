/*
 * An empty placeholder class with no fields or behaviour.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

public class PushAPI {

}
