/*
 * Declares a manager class with an empty companion object and no members.
 */
package fr.jaltetra.ideocm.wound.managers

class WoundDbWriterManager {
    companion object
}
