package fr.jaltetra.ideocm.core

/**
 * Actions possible après un login
 *
 * @property NeedConnexion besoin de vérifier la token avec l'API platform
 * @property NeedActivationCode besoin de rentrer le code d'activation
 * @property NeedActivation besoin d'envoyer le code d'activation
 */
enum class ConnectionType {
    /**
     * Ordinals follow declaration order: NeedActivationCode is 0 and NeedConnexionAfterWelcomePage
     * is 3.
     */
    NeedActivationCode,
    NeedActivation,
    NeedConnexion,
    NeedConnexionAfterWelcomePage
}
