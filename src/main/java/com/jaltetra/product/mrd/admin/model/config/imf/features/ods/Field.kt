/*
 * Describes one search field of an ODS form: its identity and caption, its input kind, its data
 * source and the attributes it displays and sends, its links to ODS cards and its GPS search
 * options. Every property is nullable with a default, so Field() yields an empty text-less
 * configuration whose strings are empty, flags false and numbers 0. The Choices labels pair the
 * values: sourceType API_BAN goes with source municipality and attribute label, while NOMENCLATURE
 * goes with SPECIALITES, pseudoLibelle to show and code to send.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.ods

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * The class holds plain data and performs no checks. The description's rule that only one field of
 * a given type may be main, the metre unit of locationRadius, and charMinNb applying to text and
 * geolocation fields are conventions for whoever reads these values.
 */
class Field(
    @Description("")
    @Label("Id du champs")
    val id: String? = "",

    @Description("")
    @Label("Texte affiché au dessus du champs")
    val textHolder: String? = "",

    @Choices(
        Choice(label = "Texte", value = "TEXT"),
        Choice(label = "Choix déroulant", value = "SELECT"),
        Choice(label = "Géolocalisation", value = "GEOLOC"),
    )
    @Description("")
    @Label("Type de champs")
    val type: String? = "",

    @Description("Utilisé pour la recherche par relais sur d'autres moteurs de recherche (contact Jmd)ex: si un champs texte est en principal, il sera utilisé pour le relais sur un autre moteur.Attention : 1 seul champs du même type peut être en principal à la fois ")
    @Label("Est un champs principal ?")
    val isMainField: Boolean? = false,

    @Description("Pour champs texte et géoloc")
    @Label("Nombre de caractères min pour valider le champs")
    val charMinNb: Int? = 0,

    @Choices(
        Choice(label = "Nomenclature ODS", value = "NOMENCLATURE"),
        Choice(label = "Api ban", value = "API_BAN"),
    )
    @Description("Utilisé pour les choix déroulants et geoloc.")
    @Label("Type de source de la donnée")
    val sourceType: String? = "",

    @Choices(
        Choice(label = "Municipalité (api ban)", value = "municipality"),
        Choice(label = "Spécialités (nomenclature ODS)", value = "SPECIALITES"),
    )
    @Description("Pour Choix + geoloc")
    @Label("Source de l'objet à exploiter après le type de source")
    val source: String? = "",

    @Choices(
        Choice(label = "Label (api ban)", value = "label"),
        Choice(label = "pseudoLibelle (nomenclature ODS)", value = "pseudoLibelle"),
    )
    @Description("Pour choix et geoloc")
    @Label("Attribut de l'objet à afficher") // Label pour un résultat géoLoc et pseudo libelle d'une spécialités. A nomenclature aussi.
    val attributeToShow: String? = "",

    @Choices(
        Choice(label = "Label (api ban)", value = "label"),
        Choice(label = "code (nomenclature ODS)", value = "code"),
    )
    @Description("")
    @Label("Attribut à gérer pour la recherche")
    val attributeToSend: String? = "",

    @ObjetTitle("cardId")
    @Description("")
    @Label("Liens entre les cartes ODS pour la recherche")
    val link: List<Link>? = emptyList(),

    @Description("")
    @Label("Afficher la cible pour géolocalisation par GPS ?")
    val geoLocationActivated: Boolean? = false,

    @Description("en mètre")
    @Label("Taille du rayon de recherche pour recherche via position GPS")
    val locationRadius: Int? = 0,
)
