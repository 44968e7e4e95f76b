/*
 * Wraps a ContentDataView and a top-right icon flag in one Serializable object.
 * ContentSmallSizeView reads its content to fill its layout.
 */
package fr.jaltetra.ideocm.content_factory.views

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import java.io.Serializable

class InputContentView(val content: ContentFactoryManager.Companion.ContentDataView, val iconRightTop: Boolean) :
  Serializable
