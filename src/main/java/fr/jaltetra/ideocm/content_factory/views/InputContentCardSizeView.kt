/*
 * Holds an optional description and image drawable for a card-size content view.
 */
package fr.jaltetra.ideocm.content_factory.views

import android.graphics.drawable.Drawable

class InputContentCardSizeView(val description: String?, val image: Drawable?)
