/*
 * Declares an empty class with no properties, constructor arguments or behaviour.
 */
package fr.jaltetra.ideocm.instantmessaging.objects

class InstantMessagingContextInput ()
