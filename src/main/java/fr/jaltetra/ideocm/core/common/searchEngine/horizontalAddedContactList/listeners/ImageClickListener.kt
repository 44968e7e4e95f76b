/*
 * A callback that receives the list position and the id of a tapped recipient icon.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.listeners

abstract class ImageClickListener
{
	abstract fun imageClick(position: Int, id: String)
}
