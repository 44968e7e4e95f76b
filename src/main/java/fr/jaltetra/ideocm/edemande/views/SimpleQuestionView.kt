/*
 * Compound view that inflates a question-and-answer layout into itself and exposes its child views
 * through getters. Each getter looks its view up again on every access. All three constructors
 * lead to the three-argument one, so the layout is inflated once whichever constructor is used.
 * The answer button's click handler is supplied from outside through setOnAnswerClickListener.
 */
package fr.jaltetra.ideocm.edemande.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.CircleImageView

class SimpleQuestionView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.view_simple_question_answer, this)
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /* -- Getters -- */

    val askerNameTextView : TextView
        get() = this.findViewById(R.id.textView_askerName)

    val dateTextView : TextView
        get() = this.findViewById(R.id.textView_date)

    /**
     * The lookup is typed as CircleImageView, which must be an ImageView for this getter to
     * compile, but callers only see the ImageView type.
     */
    val profilePictureImageView : ImageView
        get() = this.findViewById<CircleImageView>(R.id.imageView_picture)

    val contentTextView : TextView
        get() = this.findViewById(R.id.textView_content)

    val answerButton : Button
        get() = findViewById(R.id.button_answer)

    /* -- Lifecycle Overriding -- */

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /* -- Initialization -- */

    private fun initView() {

    }

    private fun initListener() {

    }

    /* -- Listeners -- */

    enum class LISTENER { }

    /**
     * This targets the same button as answerButton, and setting a listener replaces any listener
     * that was set before.
     */
    fun setOnAnswerClickListener(listener: OnClickListener) {
        findViewById<Button>(R.id.button_answer).setOnClickListener(listener)
    }

}
