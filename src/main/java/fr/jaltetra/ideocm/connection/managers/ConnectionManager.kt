/*
 * Enumerates one toolbar identifier per connection screen, with no behaviour of its own.
 */
package fr.jaltetra.ideocm.connection.managers

class ConnectionManager {
    enum class ToolbarId {
        homeConnectionChoice,
        notConnected,
        notConnectedFromAccueilConnexion,
        pinCodeSetup,
        requestPassword,
        otpChannelPicker,
        otpInput,
        activeSession,
        inputPinCode,
        passwordReset,
    }
}
