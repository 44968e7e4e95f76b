package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

public class ResponseServiceTicket {

}
