/*
 * Six notification change kinds covering documents, circles, record access and messages.
 */
package fr.jaltetra.ideocm.core

enum class EnumTypeModificationNotif {
    ADD_DOCUMENT,
    ADD_CIRCLE,
    DELETE_CIRCLE,
    ACCESS_DOSSIER,
    UPDATE_DOCUMENT,
    ADD_MESSAGE
}
