package fr.jaltetra.ideocm.core.webService

/**
 * Domains of the patient keys: a key's type holds one of these names. values() is walked in this
 * order when an id is looked up in every domain.
 */
enum class WebserviceDomain {
    IDEOCM,
    IDEODCR,
    FEDERATEUR,
    PATIENT
}
