/*
 * Carries the optional title, description, main image and icon drawable for a small-size content
 * view.
 */
package fr.jaltetra.ideocm.content_factory.views

import android.graphics.drawable.Drawable

class InputContentSmallSizeView(
  val title: String?,
  val description: String?,
  val image: Drawable?,
  val imageIcon: Drawable?
)
