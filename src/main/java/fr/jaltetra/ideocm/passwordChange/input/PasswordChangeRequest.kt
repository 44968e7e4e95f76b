/*
 * Carries the login and the three password fields for one change request.
 */
package fr.jaltetra.ideocm.passwordChange.input

class PasswordChangeRequest (
    val login: String,
    val oldPassword: String,
    val newPassword: String,
    val newPasswordVerification: String
)
