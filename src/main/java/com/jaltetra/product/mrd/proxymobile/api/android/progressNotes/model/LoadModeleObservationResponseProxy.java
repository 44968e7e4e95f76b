package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

public class LoadModeleObservationResponseProxy {

}
