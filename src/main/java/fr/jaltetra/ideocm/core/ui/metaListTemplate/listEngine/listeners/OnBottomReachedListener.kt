package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners

/** Interface definition for a callback to be invoked when the bottom of a RecyclerView is reached. */
interface OnBottomReachedListener {
    /**
     * Callback method to be invoked when the bottom of a RecyclerView is reached. This could be used as
     * an indication for an application to load more data.
     */
    fun onBottomReached()

    /**
     * Reports a list position; distanceFromTop is 0 when the caller gives no offset.
     */
    fun returnPositionList(position: Int, distanceFromTop: Int = 0)
}
