/*
 * A read-only type, value and name triple, all nullable, plus the MapKeys enum nested in the
 * companion object.
 */
package fr.jaltetra.ideocm.core.objects

/**
 * Every field defaults to null, so PersonCoordinate() builds an empty coordinate.
 */
class PersonCoordinate(
        val type: String? = null,
        val value: String? = null,
        val name: String? = null
) {
    companion object {
        /**
         * Each constant's name() gives its exact spelling as a string. Inserting a constant other
         * than at the end shifts the ordinal of the ones after it.
         */
        enum class MapKeys {
            ADELI,
            RPPS,
            COORDINATE,
            ID_NAT,
            IDENTIFIANTS,
            NOM_NAISSANCE,
            SEXE,
            TYPE_ADRESSE_PRO,
            DATE_NAISSANCE,
            TYPE_EMAIL_PRO,
            TYPE_TEL_PRO,
            VISIBILITE,
            ADRESSE,
            TELEPHONES,
            PROFESSION,
            TYPE,
            PHOTO,
            EMAILS,
            EMAIL_SECURITE,
            NOM,
            CONTACTS,
            ADRESSES,
            NUMERO,
            VOIE,
            CODE_POSTAL,
            LOCALITE,
            ACCESSIBILITE_PMR,
            SPECIALITES,
            SPECIALITE,
            PRENOM_USAGE,
            NOM_USAGE,
            TRAITS_STRICTS,
            FAVORITE_CONTACT,
            COMMENTARY,
            TYPE_TEL_PATIENT_MOBILE,
            TYPE_TEL_PATIENT,
            COUNTRY,
            COMPLEMENTARY_INFO,
            SITES_INTERNET,
            SITE
        }
    }
}
