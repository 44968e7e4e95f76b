/*
 * Declares an enum type whose body lists no constants.
 */
package fr.jaltetra.ideocm.core.luxtrustHelper

enum class EnumActionInLuxtrust
