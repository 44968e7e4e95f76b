package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

public class GetCauseListeResponse {

}
