/*
 * Carries the optional title, description, main image, and top-right and bottom-right icons for a
 * medium-size content view.
 */
package fr.jaltetra.ideocm.content_factory.views

import android.graphics.drawable.Drawable

class InputContentMediumSizeView(
  val title: String?,
  val description: String?,
  val image: Drawable?,
  val topRightIcon: Drawable?,
  val bottomRightIcon: Drawable?
)
