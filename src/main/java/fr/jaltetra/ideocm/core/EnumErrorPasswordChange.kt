/*
 * Password change errors; valueOf needs these exact lower camel case names.
 */
package fr.jaltetra.ideocm.core

enum class EnumErrorPasswordChange {
	wrongOldPassword,
	newPasswordMismatch,
	oldNewSamePassword
}
