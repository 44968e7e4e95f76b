/*
 * Describes one kind of measured data that a feature can fetch. It is a value holder: its
 * constructor parameters carry description, label, choice and helper annotations, and its getters
 * hand each stored value back unchanged. Nothing here checks or converts values, so reading the
 * synchronisation text or the sum flag is left to callers.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.constantes

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.Helper

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every parameter is nullable but has a non-null default, so an omitted argument gives an empty
 * string or false, while an explicit null is stored and the getter returns null.
 */
class SupportedData(

    @Description("Définit le type de donnée")
    @Label("Identifiant de la donnée")
    @Choices(
        values = [
            Choice(value = "Height", label = "Taille"),
            Choice(value = "Weight", label = "Poids"),
            Choice(value = "Temperature", label = "Température"),
            Choice(value = "HeartRate", label = "Rythme cardiaque"),
            Choice(value = "Steps", label = "Nombre de pas"),
            Choice(value = "Distance", label = "Distance"),
            Choice(value = "Activity", label = 	"Activité"),
            Choice(value = "DiastolicBloodPressure", label = "Tension diastolique"),
            Choice(value = "SystolicBloodPressure", label = "Tension systolique"),
            Choice(value = "Sleep", label = "Sommeil")
        ],
    )
    private val id: String? = "",

    @Description("Dépend du paramétrage de l'environnement client")
    @Label("Identifiant de constante")
    private val constantId: String? = "",

    @Description("Fréquence de récupération de la donnée : DAILY, STARTUP, PERIOD:XX")
    @Label("Type de synchronisation")
    @Helper("DAILY : Récupère une valeur par jour entre j-1 et lastDataDate; \nSTARTUP : Récupère tout depuis lastDataDate; \nPERIOD:XX : Récupère les données sur toute une période XX en secondes")
    private val synchType: String? = "",

    @Description("Indique une constante à cumuler, c'est-à-dire faire une somme des données en fonction de l'unité")
    @Label("Additionner les mesures de même date")
    @Helper("Exemple: Si l'unité est pas/jour, alors fait la somme des données du même jour en envoyant la date du jour à 23h59")
    private val sum: Boolean? = false
) {

    fun getConstantId(): String? {
        return constantId
    }

    // The Choices list on id is annotation metadata only: the String type lets the constructor
    // accept any text, so getId can return a value outside the ten listed.
    fun getId(): String? {
        return id
    }

    fun getSum(): Boolean? {
        return sum
    }

    // Returns the raw synchronisation text; nothing here splits the PERIOD form into its number of
    // seconds.
    fun getSynchType(): String? {
        return synchType
    }
}
