/*
 * Android view that doubles as the LuxtrustConnexion presenter, which is what allows the builder's
 * module to bind it.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.luxtrustConnexion

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * JvmOverloads supplies the one-, two- and three-argument View constructors from one declaration.
 */
class LuxtrustConnexionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), LuxtrustConnexionInteractor.LuxtrustConnexionPresenter
{
}
