package fr.jaltetra.ideocm.passwordChange.input

/**
 * Why a password change is requested: an expired password or a profile edit.
 */
enum class ChangePasswordContext{
    /**
     * Mot de passe expiré
     */
    PWD_EXPIRED,

    /**
     * Modification du profil
     */
    PROFIL

}
