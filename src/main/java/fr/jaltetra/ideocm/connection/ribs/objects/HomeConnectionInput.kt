package fr.jaltetra.ideocm.connection.ribs.objects

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Screen data for a home connection view offering one or two connection choices plus two buttons.
 * Connection 1 fields are set by both constructors, while the connection 2 fields are only set by
 * the second one.
 */
class HomeConnectionInput {
    val title: String
    val explanation: String
    val question: String
    val connection1Image: Drawable
    val connection1Text: String
    /**
     * Stays null with the single-connection constructor. It is nullable even in the two-connection
     * constructor, so check it before displaying it.
     */
    var connection2Image: Drawable? = null
    var connection2Text: String? = null
    /**
     * Either button text may be null.
     */
    var button1Text: String?
    var button2Text: String?

    var backgroundColor: Int
    var mainColor: Int
    var secondColor: Int


    /**
     * Button listeners may be null with the first constructor; the second constructor requires
     * non-null ones.
     */
    var button1ClickListener: View.OnClickListener?
    var button2ClickListener: View.OnClickListener?
    var connection1ClickListener: View.OnClickListener?
    var connection2ClickListener: View.OnClickListener? = null

    /**
     * Connection Input constructor
     * @param button1Text text of first button
     * @param button2Text text of second button, may be null
     * @param connectionImage drawable connection image
     * @param connectionText text for user to identify connection type
     * @param connectionListener connection click listener
     * @param button1Listener button1 click listener
     * @param button2Listener button2 click listener
     * @param backgroundColor background color
     * @param mainColor main color
     * @param secondColor secondary color
     */
    constructor(
        title: String,
        question: String,
        explanation: String,
        connectionImage: Drawable,
        connectionText: String,
        connectionListener: View.OnClickListener,
        button1Text: String?,
        button1Listener: View.OnClickListener?,
        button2Text: String?,
        button2Listener: View.OnClickListener?,
        backgroundColor: Int,
        mainColor: Int,
        secondColor: Int
    ) {
        // Only connection 1 is filled in here; connection2Image, connection2Text and
        // connection2ClickListener keep their null defaults.
        this.title = title
        this.explanation = explanation
        this.question = question
        this.connection1Image = connectionImage
        this.connection1Text = connectionText

        this.backgroundColor = backgroundColor
        this.mainColor = mainColor
        this.secondColor = secondColor

        this.button1Text = button1Text
        this.button2Text = button2Text

        this.connection1ClickListener = connectionListener
        this.button1ClickListener = button1Listener
        this.button2ClickListener = button2Listener
    }

    /**
     * Connection Input constructor
     * @param button1Text text of first button
     * @param button2Text text of second button, may be null
     * @param connection1Image drawable connection 1 image
     * @param connection1Text text for user to identify connection 1
     * @param connection2Image drawable connection 2 image
     * @param connection2Text text for user to identify connection 2
     * @param button1Listener button1 click listener
     * @param button2Listener button2 click listener
     * @param connection1Listener connection 1 listener
     * @param connection2Listener connection 2 listener
     * @param backgroundColor background color
     * @param mainColor main color
     * @param secondColor secondary color
     */
    constructor(
        title: String,
        question: String,
        explanation: String,
        connection1Image: Drawable,
        connection1Text: String,
        connection1Listener: View.OnClickListener,
        connection2Image: Drawable?,
        connection2Text: String?,
        connection2Listener: View.OnClickListener,
        button1Text: String?,
        button2Text: String?,
        button1Listener: View.OnClickListener,
        button2Listener: View.OnClickListener,
        backgroundColor: Int,
        mainColor: Int,
        secondColor: Int
    ) {
        // The parameter order differs from the single-connection constructor: both button texts
        // come before both button listeners. Positional calls must follow this order or texts and
        // listeners get swapped between buttons.
        this.title = title
        this.explanation = explanation
        this.question = question
        this.connection1Image = connection1Image
        this.connection1Text = connection1Text
        this.connection2Image = connection2Image
        this.connection2Text = connection2Text

        this.button1Text = button1Text
        this.button2Text = button2Text

        this.backgroundColor = backgroundColor
        this.mainColor = mainColor
        this.secondColor = secondColor

        this.button1ClickListener = button1Listener
        this.button2ClickListener = button2Listener
        this.connection1ClickListener = connection1Listener
        this.connection2ClickListener = connection2Listener
    }

}
