package fr.jaltetra.ideocm.root.managers

/**
 * Manages the reading / retrieving of data related to the [Root] entity.
 */
class RootDatabaseReaderManager
