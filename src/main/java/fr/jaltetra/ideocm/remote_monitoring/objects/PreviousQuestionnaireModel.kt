/*
 * Holds one past remote-monitoring questionnaire on top of RmQuestionnaireModel, adding its end
 * date and a filled flag. That single flag selects the bottom text, the icon and the icon color,
 * so all three always agree.
 */
package fr.jaltetra.ideocm.remote_monitoring.objects

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import java.time.OffsetDateTime

class PreviousQuestionnaireModel(
    uid: String,
    modelId: String,
    caseId: Long,
    iterationId: Long?,
    label: String,
    rmLabel: String,
    val topText: String,
    val endDate: OffsetDateTime,
    val hasBeenFilled: Boolean,
) : RmQuestionnaireModel(
    uid = uid,
    caseId = caseId,
    modelId = modelId,
    iterationId = iterationId,
    label = label,
    rmLabel = rmLabel
) {
    /**
     * Formats endDate once with DateUtil, then inserts it into either the filled or the not-filled
     * string resource. The Context is used only for that resource lookup.
     */
    fun getBottomTextByExpirationDateAndState(context: Context): String {
        val formattedDate: String = DateUtil.getSimpleStringDate(this.endDate)

        return if (this.hasBeenFilled)
            context.resources.getString(R.string.remote_monitoring_filled_the, formattedDate)
        else
            context.resources.getString(R.string.remote_monitoring_not_filled_the, formattedDate)
    }

    /**
     * Recomputed from hasBeenFilled on each read, so there is no stored value to keep in sync.
     */
    val iconCode: IconManager.IconCode
        get() = if (this.hasBeenFilled)
            IconManager.IconCode.CheckBold
        else
            IconManager.IconCode.CrossBold

    val iconColor: ColorManager.COLORS
        get() = if (this.hasBeenFilled)
            ColorManager.COLORS.checkColor
        else
            ColorManager.COLORS.errorColor
}
