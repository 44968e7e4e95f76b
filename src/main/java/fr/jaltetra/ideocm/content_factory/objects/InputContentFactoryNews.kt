/*
 * Declares a class with no members, so each instance carries no data.
 */
package fr.jaltetra.ideocm.content_factory.objects

class InputContentFactoryNews
