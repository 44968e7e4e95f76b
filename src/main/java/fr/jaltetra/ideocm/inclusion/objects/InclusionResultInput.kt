/*
 * Input for the result screen: the case type being included, and the listener told whether
 * inclusion succeeded and at what time.
 */
package fr.jaltetra.ideocm.inclusion.objects

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours

class InclusionResultInput(
    val listener: InclusionResultListener,
    val caseType: TypeParcours
) {
    interface InclusionResultListener {
        fun onFinishInclusionProcess(success: Boolean, timeInMilli: Long)
    }
}
