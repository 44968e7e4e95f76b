/*
 * Groups helpers for the eDemande screens: styling attachment names and question rows, resolving
 * motive labels and asker names, reading the upload size limit, and popping the screen stack back
 * to the request list. Most helpers read shared singletons (ConfigManager, User, the database
 * readers), so their results follow whatever those hold at call time. Status lists the states a
 * request can take.
 */
package fr.jaltetra.ideocm.edemande.managers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListScreen
import fr.jaltetra.ideocm.edemande.views.SimpleQuestionView
import java.time.OffsetDateTime

class EDemandeManager {
    companion object {
        /**
         * Retourne le style à appliquer aux textView d'un nom de PJ associée à une eDemande
         * @param textView à stylier
         */
        @JvmStatic
        fun applyAttachmentTextViewStyle(textView: TextView) {
            textView.setTextColor(Color.BLACK)
            textView.textSize = 15f
            textView.typeface = Typeface.DEFAULT_BOLD
            // Keeps the attachment name on one line, cutting a long name with an ellipsis at its
            // end.
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
        }

        /**
         * Pops screens until an EDemandeListScreen, matched by class name, is on top.
         */
        fun depopToMainEdemandeRib(screenStack: ScreenStack){
            screenStack.popBackToScreenClassName(
                EDemandeListScreen::class.java.name
            )
        }

        @JvmStatic
        fun getMaxFileUploadSize(): Int? {
            // Returns null when the eDemande config has no fileInfo or no maxUploadFileSize, so
            // callers must handle an absent limit.
            val eDemande = ConfigManager.getConfig().features.eDemande
            return eDemande.fileInfo?.maxUploadFileSize
        }

        @JvmStatic
        fun getMotivesLabelByRequest(request: RequestObject_Couchbase): List<String> {
            // Labels come out in motivesIdList order, and a null list gives an empty result. An id
            // with no motive in the database is skipped, while a motive found without a label adds
            // "?": ids [a, b, c] with b unknown and c unlabeled give [labelA, "?"].
            val result = ArrayList<String>()
            request.motivesIdList?.forEach { motiveId ->
                EDemandeDatabaseReaderManager.getMotiveById(motiveId)?.let { motive ->
                    result.add(motive.label?: "?")
                }
            }

            return result
        }

        /***
         * Retourne le nom a affiché d'un auteur de question
         * Si le l'asker est le user alors c'est écrit "vous"
         * Si l'utilisateur courant est un patient alors c'est le libellé de conseiller de la configuration, sinon le nom complet est donné
         */
        @JvmStatic
        fun getQuestionAnswerAskerName(context: Context, askerId: String?): String {
            // This default survives only in the last branch, when getPersonById finds nobody for
            // askerId.
            var result = context.resources.getString(R.string.user_unknown)
            if (User.getInstance().idNat == askerId){
                result = context.resources.getString(R.string.you)
            } else if (User.instance.isPatient()) {
                result = ConfigManager.getConfig().features.eDemande.adviserLabel ?: "?"
            } else {
                val askerName = CoreDatabaseReader.getPersonById(askerId)
                if (askerName != null) {
                    result = askerName.getFullName(true)
                    // When a non-patient views a question from a patient contact, the name gets a
                    // prefix, giving "<patient string> : full name".
                    if (askerId != null && IdUtil.getTypeByContactId(askerId) == IdUtil.ID_TYPES.PATIENT){
                        result = context.resources.getString(R.string.patient) + " : " + result
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun getSimpleQuestionView(context: Context, askerName: String, date: OffsetDateTime?, content: String, showButton: Boolean, buttonClickListener: View.OnClickListener, askerImage: Bitmap? = null): SimpleQuestionView{
            // Fills in the content first, then applies colors and sizes. The date and the picture
            // keep their layout defaults when date or askerImage is null.
            val simpleQuestionView = SimpleQuestionView(context)
            simpleQuestionView.askerNameTextView.text = askerName
            if (date != null) {
                simpleQuestionView.dateTextView.text = DateUtil.getSmartDateExpression(date, true)
            }
            simpleQuestionView.contentTextView.text = content

            if (showButton){
                simpleQuestionView.answerButton.text = simpleQuestionView.resources.getString(R.string.edemande_detail_answer_button)
            }

            if (askerImage != null) {
                simpleQuestionView.profilePictureImageView.setImageBitmap(askerImage)
            }

            simpleQuestionView.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
            simpleQuestionView.askerNameTextView.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
            simpleQuestionView.dateTextView.textSize = 12f
            simpleQuestionView.dateTextView.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textThirdColor))
            simpleQuestionView.contentTextView.setTextColor(Color.BLACK)
            // When showButton is false, the button is removed from the layout with GONE and
            // buttonClickListener is never attached.
            if (showButton){
                UiThemeManager.applyDefaultSecondaryButton(simpleQuestionView.answerButton)
                simpleQuestionView.setOnAnswerClickListener(buttonClickListener)
            } else {
                simpleQuestionView.answerButton.visibility = View.GONE
            }


            return simpleQuestionView
        }

        @JvmStatic
        fun hasMotiveWithoutLabel(request: RequestObject_Couchbase): Boolean {
            // Un motif introuvable compte aussi comme un motif sans libellé
            request.motivesIdList?.forEach { motiveId ->
                if (EDemandeDatabaseReaderManager.getMotiveById(motiveId)?.label == null){
                    // Stops at the first unresolved or unlabeled motive. A null or empty
                    // motivesIdList returns false.
                    return true
                }
            }

            return false
        }
    }

    /**
     * Declaration order fixes each state's ordinal and its place in values().
     */
    enum class Status {
        CREATE,
        AFFECTED,
        IN_PROGRESS,
        FINISHED,
        REJECTED
    }
}
