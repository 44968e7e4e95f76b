/*
 * Describes one slide: a required title and explanation, plus optional image bytes, skip and
 * button labels, and click handlers that the interactor calls when the matching action arrives
 * while this slide is current.
 */
package fr.jaltetra.ideocm.presentation.objects

import android.view.View

class PresentationSlide {
    val title: String
    val explanation: String
    var image: ByteArray? = null
    var skipText:String? =null
    var button1Text:String? =null
    var button2Text:String? =null
    var button1ClickListener:View.OnClickListener? = null
    var button2ClickListener:View.OnClickListener? = null
    var skipButtonClickListener:View.OnClickListener? = null

    /**
     * Text-only slide: image, labels and listeners stay null, so button and skip actions on it do
     * nothing.
     */
    constructor(title: String, explanation: String) {
        this.title = title
        this.explanation = explanation
    }

    /**
     * The listeners must be non-null here but go into nullable fields, which can later be set back
     * to null.
     */
    constructor(
        title: String,
        explanation: String,
        image: ByteArray?,
        skipText: String?,
        button1Text: String?,
        button2Text: String?,
        button1Listener: View.OnClickListener,
        button2Listener: View.OnClickListener,
        skipButtonListener: View.OnClickListener,
    ) {
        this.title = title
        this.explanation = explanation
        this.image = image
        this.skipText = skipText
        this.button1Text = button1Text
        this.button2Text = button2Text
        this.button1ClickListener = button1Listener
        this.button2ClickListener = button2Listener
        this.skipButtonClickListener = skipButtonListener
    }
}
