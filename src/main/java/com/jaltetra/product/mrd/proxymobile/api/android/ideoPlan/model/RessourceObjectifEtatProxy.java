/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

public class RessourceObjectifEtatProxy {

}
