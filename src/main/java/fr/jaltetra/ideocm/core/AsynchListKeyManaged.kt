package fr.jaltetra.ideocm.core

/**
 * Les différents AsynchListKey associé à un AsynchList
 */
enum class AsynchListKeyManaged {
    /**
     * Renaming a key changes its name() and breaks valueOf() on the old string.
     */
    SECONDARYLABEL, MAINIMAGE, SECONDLABEL, IMAGEBORDER, TOPSMALLIMAGE
}
