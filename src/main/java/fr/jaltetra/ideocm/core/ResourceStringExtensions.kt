package fr.jaltetra.ideocm.core

/**
 * The text of a string resource id, read through the main activity (Services.activity); an empty
 * string while no activity is set.
 */
fun Int.toResourceString(): String = Services.activity?.getString(this) ?: ""
