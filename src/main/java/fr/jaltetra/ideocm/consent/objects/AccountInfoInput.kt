/*
 * Wraps one of three account states given when opening the account information screen.
 */
package fr.jaltetra.ideocm.consent.objects

class AccountInfoInput(
    val context: AccountContext
) {
    enum class AccountContext {
        Closed,
        Activated,
        Disactivated,

    }
}
