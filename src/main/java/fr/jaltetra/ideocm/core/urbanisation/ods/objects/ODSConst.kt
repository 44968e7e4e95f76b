/*
 * Enumerates seventeen ODS constants covering name, description, accessibility, contacts,
 * addresses and their parts, and visiting, opening and phone hours.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

enum class ODSConst {
    NOM,
    DESCRIPTION,
    ACCESSIBILITE_PMR,
    CONTACTS,
    ADRESSES,
    NUMERO,
    CODE_POSTAL,
    VOIE,
    LOCALITE,
    GEOCODE,
    EMAILS,
    TYPE,
    TELEPHONES,
    ADRESSE,
    HORAIRES_DE_VISITE,
    HORAIRES_OUVERTURE,
    HORAIRES_ACCUEIL_TELEPHONIQUE
}
