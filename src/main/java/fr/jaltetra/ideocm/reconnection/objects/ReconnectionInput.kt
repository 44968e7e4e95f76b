/*
 * Carries the listener that receives the reconnection screen's outcome.
 */
package fr.jaltetra.ideocm.reconnection.objects

import fr.jaltetra.ideocm.reconnection.ribs.ReconnectionInteractor

data class ReconnectionInput(val listener : ReconnectionInteractor.ReconnectionListener)
