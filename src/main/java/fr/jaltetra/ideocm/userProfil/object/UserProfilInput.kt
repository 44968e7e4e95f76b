/*
 * Holds a nullable isFromToolbar flag that defaults to false.
 */
package fr.jaltetra.ideocm.userProfil.`object`

class UserProfilInput(
    val isFromToolbar: Boolean? = false
)
