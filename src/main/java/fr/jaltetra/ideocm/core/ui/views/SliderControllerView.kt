/*
 * Wraps a CustomSlider with two arrow buttons and two text indicators, and forwards slider events
 * to a single SliderListener. The init block inflates the children, onFinishInflate wires the
 * touch and seek listeners, and initialize must then set the slider type, which picks the visible
 * indicator and the arrow icons. Holding an arrow starts a background thread that steps the
 * slider's progress at a fixed period and wraps at the ends. Every progress change refreshes the
 * indicator text through getProgressText and reports the position with a flag telling whether an
 * arrow caused it.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrInvisibilize
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.slider.CustomSlider

import java.util.concurrent.atomic.AtomicBoolean

class SliderControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Only one listener is held and setListener replaces it; with none set, text updates and
     * callbacks are skipped.
     */
    private var listener: SliderListener? = null

    /**
     * Callbacks for the host: getProgressText supplies the indicator label for a progress index,
     * and the two tracking callbacks have empty defaults so implementers may ignore them.
     */
    interface SliderListener {
        fun onProgressChange(currentPosition: Int, progressChanged: Boolean)
        fun getProgressText(index: Int): String
        fun onStartTrackingTouch() {}
        fun onStopTrackingTouch() {}
    }

    /**
     * Set only by initialize; reading it earlier, as showOrInvisibilizeAllElementsExectSlider
     * does, throws UninitializedPropertyAccessException.
     */
    private lateinit var type: CustomSlider.SliderType

    /**
     * The thread currently stepping the slider for a held arrow, kept so a release or a new press
     * can interrupt its sleep.
     */
    private var progressPressThread: Thread? = null
    /**
     * Delay in milliseconds between repeated steps while an arrow is held; it is passed in when a
     * press starts, so changing it affects only later presses.
     */
    private var progressChangePeriodWhenPressed = 500L

    init {
        inflate(context, R.layout.view_seek_bar, this)
    }

    /**
     * Applies one step immediately, so a short tap still moves the slider once, then repeats every
     * period while the flag stays true. Stepping wraps around: with max 10, a +1 from 10 gives 11,
     * which becomes 0, and a -1 from 0 becomes 10.
     */
    private fun increaseValuePeriodically(
        progressPressed: AtomicBoolean, step: Int, progressChangePeriodWhenPressed: Long,
    ) {
        // Interrupting the previous thread only cuts its current sleep short; its loop ends only
        // once its own flag is false.
        if (progressPressThread != null) progressPressThread!!.interrupt()

        progressPressThread = Thread {
            while (progressPressed.get()) {
                // Marked before the progress is set so onProgressChanged reports this change as
                // arrow-driven.
                isBtnPressed = true
                var newProgressValue = (findViewById<CustomSlider>(R.id.slider).progress + step)
                if (newProgressValue > findViewById<CustomSlider>(R.id.slider).max) {//loop onRight
                    newProgressValue = 0
                } else if (newProgressValue < 0) {//loop onLeft
                    newProgressValue = findViewById<CustomSlider>(R.id.slider).max
                }
                findViewById<CustomSlider>(R.id.slider).progress = newProgressValue
                // An interrupt from a release lands here; the exception is ignored and the loop
                // then rechecks the flag and exits.
                try {
                    Thread.sleep(progressChangePeriodWhenPressed)
                } catch (e: Exception) {
                }

            }
        }
        progressPressThread?.start()
    }


    /**
     * Written by the stepping thread and read and reset on the UI thread in onProgressChanged,
     * hence volatile.
     */
    @Volatile
    private var isBtnPressed = false

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Each arrow has its own flag, captured by its touch listener and read by the thread to
        // know when to stop.
        val leftArrowPressed = AtomicBoolean()
        val rightArrowPressed = AtomicBoolean()

        //btn decrease
        findViewById<ImageView>(R.id.iv_leftArrow).setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                // Returning true consumes the down event so the view keeps receiving the matching
                // up or cancel.
                MotionEvent.ACTION_DOWN -> {
                    leftArrowPressed.set(true)
                    increaseValuePeriodically(
                        leftArrowPressed,
                        -1,
                        progressChangePeriodWhenPressed
                    )
                    true
                }

                // Clearing the flag before interrupting means the woken loop sees false and ends
                // instead of stepping again.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    leftArrowPressed.set(false)
                    progressPressThread?.interrupt()
                    true
                }

                else -> false
            }
        }

        //btn increase
        findViewById<ImageView>(R.id.iv_rightArrow).setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    rightArrowPressed.set(true)
                    increaseValuePeriodically(
                        rightArrowPressed,
                        +1,
                        progressChangePeriodWhenPressed
                    )
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    rightArrowPressed.set(false)
                    progressPressThread?.interrupt()
                    true
                }

                else -> false
            }
        }


        //slider
        findViewById<CustomSlider>(R.id.slider).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Reports progressChanged as false for arrow steps and true for any other change, then
            // clears the flag so the next change is judged afresh.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                manageProgressChange(!isBtnPressed)
                isBtnPressed = false //reset flag

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                listener?.onStartTrackingTouch()
            }

            // At the end of a drag the current position is sent once more with progressChanged
            // false.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                manageProgressChange(false)
                listener?.onStopTrackingTouch()
            }
        })
    }

    /**
     * Null colors are passed to the slider unchanged; the text color, when given, goes to both
     * indicators so whichever one the type shows is styled.
     */
    fun initPaint(
        progressBarColor: Int? = null,
        selecterColor: Int? = null,
        roundSelecterColor: Int? = null,
        textColor: Int? = null,
    ) {
        findViewById<CustomSlider>(R.id.slider).initPaint(
            progressBarColor,
            selecterColor,
            roundSelecterColor
        )
        if (textColor != null) {
            findViewById<TextView>(R.id.tv_linePositionIndicator).let {
                UiThemeManager.applyTextAndBackGroundColor(
                    textView = it, backgroundColor = null, textColor = textColor
                )
            }
            findViewById<TextView>(R.id.tv_stepPositionIndicator).let {
                UiThemeManager.applyTextAndBackGroundColor(
                    textView = it, backgroundColor = null, textColor = textColor
                )
            }
        }
    }

    private fun initView() {

    }

    /**
     * Configures the slider range and type, then shows the matching indicator: LINE uses minus and
     * plus icons, STEP uses left and right selection arrows, all tinted with the main button
     * background color.
     */
    fun initialize(type: CustomSlider.SliderType, indexMinimumValue: Int, indexMaximumValue: Int) {
        this.type = type

        findViewById<CustomSlider>(R.id.slider).initialize(type, indexMinimumValue, indexMaximumValue)

        when (type) {
            CustomSlider.SliderType.LINE -> {
                findViewById<TextView>(R.id.tv_linePositionIndicator).showOrHide(true)
                findViewById<TextView>(R.id.tv_stepPositionIndicator).showOrHide(false)
                findViewById<ImageView>(R.id.iv_leftArrow).setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        context, IconManager.IconCode.Minus.code, ColorManager.getColor(
                            context, ColorManager.COLORS.mainButtonBackgroundColor)
                    ))
                findViewById<ImageView>(R.id.iv_rightArrow).setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        context, IconManager.IconCode.Plus.code,
                        ColorManager.getColor(
                            context, ColorManager.COLORS.mainButtonBackgroundColor
                        )
                    ))
            }
            CustomSlider.SliderType.STEP -> {
                findViewById<TextView>(R.id.tv_linePositionIndicator).showOrHide(false)
                findViewById<TextView>(R.id.tv_stepPositionIndicator).showOrHide(true)
                findViewById<ImageView>(R.id.iv_leftArrow).setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        context, IconManager.IconCode.LeftArrowSelection.code,
                        ColorManager.getColor(
                            context, ColorManager.COLORS.mainButtonBackgroundColor)
                    ))
                findViewById<ImageView>(R.id.iv_rightArrow).setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        context, IconManager.IconCode.RightArrowSelection.code,
                        ColorManager.getColor(
                            context, ColorManager.COLORS.mainButtonBackgroundColor)
                    ))
            }
            else -> {}
        }
        // Fills the indicator at once, which only has effect if a listener was already set.
        updateText()
    }

    /**
     * The framework calls this when the view is inflated from a layout; by then init has added the
     * children, so the listeners can find them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Refreshes the text before notifying, so the listener sees the indicator already matching the
     * position.
     */
    private fun manageProgressChange(progressChanged: Boolean) {
        updateText()
        listener?.onProgressChange(
            currentPosition = findViewById<CustomSlider>(R.id.slider).progress,
            progressChanged = progressChanged
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateText() {
        // Both indicators get the same text, since only the one matching the type is visible;
        // nothing changes without a listener.
        listener?.getProgressText(findViewById<CustomSlider>(R.id.slider).progress)?.let { value ->
            val textValue = value
            findViewById<TextView>(R.id.tv_linePositionIndicator).text = textValue
            findViewById<TextView>(R.id.tv_stepPositionIndicator).text = textValue
        }
    }

    fun setListener(listener: SliderListener) {
        this.listener = listener
        updateText()
    }

    fun getProgressChangePeriodWhenPressed(): Long = progressChangePeriodWhenPressed

    fun setProgressChangePeriodWhenPressed(progressChangePeriodWhenPressed: Long) {
        this.progressChangePeriodWhenPressed = progressChangePeriodWhenPressed
    }

    /**
     * Toggles the arrows and the indicator for the current type between visible and invisible,
     * leaving the slider untouched; requires initialize first.
     */
    fun showOrInvisibilizeAllElementsExectSlider(isShowed: Boolean) {
        findViewById<ImageView>(R.id.iv_leftArrow).apply { showOrInvisibilize(isShowed) }
        findViewById<ImageView>(R.id.iv_rightArrow).apply { showOrInvisibilize(isShowed) }

        if (type == CustomSlider.SliderType.LINE)
            findViewById<TextView>(R.id.tv_linePositionIndicator).apply { showOrInvisibilize(isShowed) }
        if (type == CustomSlider.SliderType.STEP)
            findViewById<TextView>(R.id.tv_stepPositionIndicator).apply { showOrInvisibilize(isShowed) }
    }
}
