/*
 * Six identifier domains; valueOf needs the exact DOMAINE_-prefixed names.
 */
package fr.jaltetra.ideocm.core

enum class EnumDomain {
    DOMAINE_IDEOCM,
    DOMAINE_IDEODCR,
    DOMAINE_FEDERATEUR,
    DOMAINE_COVOTEM,
    DOMAINE_IPP_LOCALE,
    DOMAINE_PATIENT
}
