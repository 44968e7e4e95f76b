/*
 * Backs the participants search screen: once inflated, it finds a floating action button in the
 * hosting activity and turns its clicks into events on a subject the interactor can observe. It
 * also picks the button's icon from the section the interactor passes in. onFinishInflate must run
 * before initViewByContext, because floatingButton is lateinit and is only assigned there.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListInteractor

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class ParticipantsSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), ParticipantsSearchInteractor.ParticipantsSearchPresenter {

    /**
     * Each emission pairs a LISTENER value with an optional payload, and button clicks send a null
     * payload. Being a PublishSubject, it does not replay, so only subscribers present at click
     * time receive an event.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    lateinit var floatingButton : FloatingActionButton

    enum class LISTENER {
        buttonClick
    }

    fun initListener() {
        floatingButton.setOnClickListener {
            actionsListener.onNext(Pair(LISTENER.buttonClick, null))
        }
    }

    fun initView () {
        // The button is looked up through the activity rather than inside this layout, so the
        // context must be a RibActivity or the cast throws.
        floatingButton = (context as RibActivity).findViewById(R.id.fab_add_subject_root)
    }

    /**
     * The Participant section gets the add-contact icon and every other section gets a different
     * icon code. Both use mainButtonTextColor.
     */
    override fun initViewByContext(contextSection: ParticipantsListInteractor.SECTION) {
        if (contextSection ==  ParticipantsListInteractor.SECTION.Participant ) {
            UiThemeManager.applyFABbackgroundColorAndIcon(
                floatingButton,
                IconManager.generateIconWithResColor(
                    context,
                    IconManager.IconCode.AddContact.code,
                    ColorManager.getColor(
                        context,
                        ColorManager.COLORS.mainButtonTextColor
                    )
                )
            )
        } else {
            UiThemeManager.applyFABbackgroundColorAndIcon(
                floatingButton,
                IconManager.generateIconWithResColor(
                    context,
                    "e91e",
                    ColorManager.getColor(
                        context,
                        ColorManager.COLORS.mainButtonTextColor
                    )
                )
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This runs before initListener, which reads floatingButton.
        initView()
        initListener()
    }
}
