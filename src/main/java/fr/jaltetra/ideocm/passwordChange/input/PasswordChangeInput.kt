package fr.jaltetra.ideocm.passwordChange.input

/**
 * Every field is nullable, so readers must handle a missing login, email or context.
 */
class PasswordChangeInput(
    /**
     * Login de l'utilisateur
     */
    val login: String?,
    /**
     * Email
     */
    val email: String?,
    /**
     * Contexte de modification du mot de passe
     */
    val changePwdContext: ChangePasswordContext?
)
