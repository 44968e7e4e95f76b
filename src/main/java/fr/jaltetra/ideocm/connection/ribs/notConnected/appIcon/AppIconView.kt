/*
 * Serves as the app-icon RIB's view: a ConstraintLayout that also implements AppIconPresenter so
 * Dagger can bind it as the interactor's presenter; @JvmOverloads supplies the two-argument
 * constructor that layout inflation calls.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class AppIconView
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), AppIconInteractor.AppIconPresenter {
}
