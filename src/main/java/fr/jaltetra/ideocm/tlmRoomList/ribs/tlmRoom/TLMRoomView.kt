/*
 * This is the room RIB's root view, inflated from rib_tlm_room. It implements the empty presenter
 * interface so the builder can bind it as the presenter.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.tlmRoom

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

public class TLMRoomView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle),
    TLMRoomInteractor.TLMRoomPresenter
