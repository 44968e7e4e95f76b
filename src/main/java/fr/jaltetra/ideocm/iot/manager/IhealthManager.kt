/*
 * Declares an empty class that holds no state or behaviour.
 */
package fr.jaltetra.ideocm.iot.manager

class IhealthManager
