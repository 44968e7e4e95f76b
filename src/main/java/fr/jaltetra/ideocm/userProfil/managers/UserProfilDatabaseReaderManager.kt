/*
 * Declares an empty class whose companion object is also empty.
 */
package fr.jaltetra.ideocm.userProfil.managers

class UserProfilDatabaseReaderManager {
    companion object
}
