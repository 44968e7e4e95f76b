/*
 * Declares an empty class with no members, state or behaviour.
 */
package fr.jaltetra.ideocm.newContentDetection.managers

class NewContentManager
