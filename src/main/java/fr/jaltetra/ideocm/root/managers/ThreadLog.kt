package fr.jaltetra.ideocm.root.managers

/**
 * The current thread, as the start-up logs print it.
 */
internal fun thisThreadLog(): String = Thread.currentThread().toString()
