/*
 * On-screen numeric keypad that slides in from and out to the bottom and reports taps through a
 * single KeyboardListener. Every key and both delete targets go through manageListener, which
 * turns a LISTENER constant into a call on whichever listener is current. Swapping or nulling that
 * listener changes what taps do without rewiring the clicks. manageKeyboardEntriesInView installs
 * a listener that edits a TextView, while showKeyboard and hideKeyboard animate visibility and
 * notify a KeyBoardVisibilityListener. Hiding drops the key listener, so a TextView must be linked
 * again after each hide.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.jaltetra.ideocm.R

class CustomNumberKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Used to communicate that a button from the number keyboard has been tapped
     */
    interface KeyboardListener {
        fun onKeyPressed(key: String)
        fun onDeletePressed()
        fun onLongDelete()
    }

    /**
     * Used to communicate that the keyboard is being shown/hidden
     */
    interface KeyBoardVisibilityListener {
        fun onShowing() {}
        fun onHiding() {}
    }

    /**
     * Used to define all the key actions of the number keyboard
     */
    enum class LISTENER {
        b1, b2, b3, b4, b5, b6, b7, b8, b9, b0, bdot, bdel, longDel
    }

    init {
        inflate(context, R.layout.custom_number_keyboard, this)
    }

    /**
     * Property initializers and init blocks run in source order, so the layout is already inflated
     * when these lookups run; placing this list above the init block would break them.
     */
    val keysViewList: List<View> = listOf(
        findViewById(R.id.button_1),
        findViewById(R.id.button_2),
        findViewById(R.id.button_3),
        findViewById(R.id.button_4),
        findViewById(R.id.button_5),
        findViewById(R.id.button_6),
        findViewById(R.id.button_7),
        findViewById(R.id.button_8),
        findViewById(R.id.button_9),
        findViewById(R.id.button_0),
        findViewById(R.id.button_dot),
        findViewById(R.id.layout_delete)
    )

    private var keyboardListener: KeyboardListener? = null
    private var keyboardVisibilityListener: KeyBoardVisibilityListener? = null
    /**
     * True from the start of the slide-out animation until its end callback sets the view GONE.
     * showKeyboard uses it to restart a keypad that is still visible only because it is animating
     * away.
     */
    private var isSlidingOut = false

    /**
     * Wires clicks only when a listener is present. Once attached, the click handlers stay and
     * read keyboardListener at tap time, so a later null listener makes taps do nothing rather
     * than removing the handlers.
     */
    private fun initKeyboardListener() {
        keyboardListener?.let { _ ->
            findViewById<Button>(R.id.button_1).setOnClickListener { manageListener(LISTENER.b1) }
            findViewById<Button>(R.id.button_2).setOnClickListener { manageListener(LISTENER.b2) }
            findViewById<Button>(R.id.button_3).setOnClickListener { manageListener(LISTENER.b3) }
            findViewById<Button>(R.id.button_4).setOnClickListener { manageListener(LISTENER.b4) }
            findViewById<Button>(R.id.button_5).setOnClickListener { manageListener(LISTENER.b5) }
            findViewById<Button>(R.id.button_6).setOnClickListener { manageListener(LISTENER.b6) }
            findViewById<Button>(R.id.button_7).setOnClickListener { manageListener(LISTENER.b7) }
            findViewById<Button>(R.id.button_8).setOnClickListener { manageListener(LISTENER.b8) }
            findViewById<Button>(R.id.button_9).setOnClickListener { manageListener(LISTENER.b9) }
            findViewById<Button>(R.id.button_0).setOnClickListener { manageListener(LISTENER.b0) }
            findViewById<Button>(R.id.button_dot).setOnClickListener { manageListener(LISTENER.bdot) }
            findViewById<LinearLayout>(R.id.layout_delete).setOnClickListener { manageListener(LISTENER.bdel) }
            findViewById<ImageButton>(R.id.button_delete).setOnClickListener { manageListener(LISTENER.bdel) }
            // The long-click handlers return true to consume the event, so releasing after a long
            // press does not also fire a single delete.
            findViewById<LinearLayout>(R.id.layout_delete).setOnLongClickListener {
                manageListener(LISTENER.longDel)
                true
            }
            findViewById<ImageButton>(R.id.button_delete).setOnLongClickListener {
                manageListener(LISTENER.longDel)
                true
            }
        }
    }

    /**
     * init the view listener
     */
    private fun initListener() {
        // Losing focus hides the keypad; initView makes the view focusable in touch mode so that
        // it can hold focus in the first place.
        setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus)
                hideKeyboard()
        }
    }

    /**
     * Initialise the view
     */
    private fun initView() {
        // The keypad starts hidden and takes no layout space until showKeyboard runs.
        this.visibility = View.GONE
        this.isFocusableInTouchMode = true
        this.isClickable = true
        setKeysColor(Color.LTGRAY)
        keysViewList.forEach {
            if (it is Button)
                it.textSize = 18f
        }
    }

    /**
     * Maps each key constant to its character or delete action. With a null listener, every branch
     * is a no-op because of the safe call.
     */
    private fun manageListener(key: LISTENER) {
        when(key) {
            LISTENER.b1 -> keyboardListener?.onKeyPressed("1")
            LISTENER.b2 -> keyboardListener?.onKeyPressed("2")
            LISTENER.b3 -> keyboardListener?.onKeyPressed("3")
            LISTENER.b4 -> keyboardListener?.onKeyPressed("4")
            LISTENER.b5 -> keyboardListener?.onKeyPressed("5")
            LISTENER.b6 -> keyboardListener?.onKeyPressed("6")
            LISTENER.b7 -> keyboardListener?.onKeyPressed("7")
            LISTENER.b8 -> keyboardListener?.onKeyPressed("8")
            LISTENER.b9 -> keyboardListener?.onKeyPressed("9")

            LISTENER.b0 -> keyboardListener?.onKeyPressed("0")
            LISTENER.bdot -> {
                keyboardListener?.onKeyPressed(".")
            }
            LISTENER.bdel -> keyboardListener?.onDeletePressed()
            LISTENER.longDel -> keyboardListener?.onLongDelete()
            else -> {
                // do nothing
            }
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Hide the keyboard view
     */
    fun hideKeyboard() {
        // Does nothing unless the view is visible, so repeated calls do not restart the animation
        // or fire onHiding twice.
        if (this.visibility == View.VISIBLE) {
            val slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom)
            slideDown.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    isSlidingOut = false
                    this@CustomNumberKeyboardView.visibility = View.GONE
                }
            })
            this.clearAnimation()
            isSlidingOut = true
            this.startAnimation(slideDown)
            // The listener is dropped right away, before the animation ends, so keys tapped during
            // the slide-out are ignored.
            setKeyboardListener(null)
            keyboardVisibilityListener?.onHiding()
        }
    }

    /**
     * Link a TextView with the view keyboard by implementing listener
     * @param textView : the TextView to link to
     */
    fun manageKeyboardEntriesInView(textView: TextView) {
        textView.isFocusable = true
        textView.isClickable = true
        // Each key appends its character, delete trims the last character and a long delete clears
        // the text. For example, "12." followed by delete gives "12", and delete on an empty text
        // leaves it unchanged.
        setKeyboardListener(object : KeyboardListener {
            override fun onKeyPressed(key: String) {
                val text = textView.text.toString()
                textView.text = text.plus(key)
            }

            override fun onDeletePressed() {
                val text = textView.text.toString()
                if (text.isNotEmpty()) {
                    textView.text = text.subSequence(0, text.length - 1)
                }
            }

            override fun onLongDelete() {
                textView.text = ""
            }
        })
    }

    /**
     * Set the dot key invisible
     */
    fun removeDotKey() =
        findViewById<Button>(R.id.button_dot).setVisibility(View.INVISIBLE)

    /**
     * Set the keyboard listener
     */
    fun setKeyboardListener(keyboardListener: KeyboardListener?) {
        this@CustomNumberKeyboardView.keyboardListener = keyboardListener
        initKeyboardListener()
    }

    /**
     * Set the background color of the buttons of the number keyboard
     * @param color : the desired color to apply
     */
    fun setKeysColor(@ColorInt color: Int) {
        // One drawable instance is loaded, tinted with SRC_IN and set on every Button and
        // LinearLayout key, so those keys share its state; any other view gets a flat color
        // instead. The !! throws if the resource cannot be loaded.
        ContextCompat.getDrawable(context, R.drawable.btn_disable)!!.apply {
            setColorFilter(color, PorterDuff.Mode.SRC_IN)

            keysViewList.forEach {
                if (it is Button || it is LinearLayout) {
                    it.background = this
                } else {
                    it.setBackgroundColor(color)
                }
            }

        }
    }

    /**
     * Set the color of the number of the buttons of the number keyboard
     * @param color : the desired color for the number
     */
    fun setKeysNumberColor(@ColorInt color: Int) {
        // Only Button keys carry text, so only they receive the number color.
        keysViewList.forEach {
            if (it is Button)
                it.setTextColor(color)
        }

        // The platform delete icon, tinted with the same color, replaces the delete button's
        // background. If the icon cannot be loaded, the background is left unchanged.
        val deleteDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_input_delete)
        deleteDrawable?.let {
            it.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            findViewById<ImageButton>(R.id.button_delete).background = it
        }
    }

    /**
     * Set the visibility listener
     * @param listener : the visibility listener
     */
    fun setOnVisibiltyChangeListener(listener: KeyBoardVisibilityListener) {
        this.keyboardVisibilityListener = listener
    }

    /**
     * Show the number keyboard view
     */
    fun showKeyboard() {
        // Returns early only for a fully shown keypad. A visible keypad that is still sliding out
        // is restarted with the slide-in animation.
        if (this.visibility == View.VISIBLE && !isSlidingOut)
            return
        val slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom)
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // Visibility is set when the animation starts, so a GONE view becomes visible as
                // it begins sliding in.
                this@CustomNumberKeyboardView.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {}
        })
        this.clearAnimation()
        this.startAnimation(slideUp)
        // onShowing fires as soon as the animation starts, not when it finishes.
        keyboardVisibilityListener?.onShowing()
    }

}
