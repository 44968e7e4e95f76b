/*
 * No members; equals, hashCode and toString are Object's, based on identity.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

public class CorrespondanceParameterSettingsProxy {

}
