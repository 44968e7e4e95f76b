package fr.jaltetra.ideocm.root.managers

/**
 * Manages the saving / creating data related to the [Root] entity.
 */
class RootDatabaseWriterManager {
    /**
     * Lets extensions be declared on RootDatabaseWriterManager.Companion.
     */
    companion object
}
