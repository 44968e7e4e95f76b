package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

public class CleDI {

}
