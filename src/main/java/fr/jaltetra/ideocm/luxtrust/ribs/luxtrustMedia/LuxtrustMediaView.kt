/*
 * Android view that also acts as the LuxtrustMedia presenter, which lets the builder's module bind
 * it.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * JvmOverloads generates the one-, two- and three-argument View constructors.
 */
class LuxtrustMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), LuxtrustMediaInteractor.LuxtrustMediaPresenter
{
}
