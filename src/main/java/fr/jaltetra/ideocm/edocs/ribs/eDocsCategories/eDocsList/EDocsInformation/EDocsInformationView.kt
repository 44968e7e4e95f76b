/*
 * Shows the details and modification history of one document in a ConstraintLayout that the
 * interactor drives through its presenter interface. onFinishInflate runs first: it binds the
 * child views, reports the screen to analytics, styles and hides the activity's floating action
 * button, and applies theme colours. initiateData then fills the header fields and calls
 * initListView, which flattens history entries into (date, author, action) triples. It then merges
 * the triples that share a date and an author into one row with several action lines. The row
 * count is kept in numberOfModification, and the inner adapter reads it to pick each row's
 * timeline connector lines.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumConfidentialityLevel
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs.Companion.KEYCLASSCREEN
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyColoredDrawable
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyDefaultProgressBarColor
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyFABbackgroundColorAndIcon
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyMainTextColorText
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applySecondaryColorText
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyTextAndBackGroundColor
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyTextBanner
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyWhiteBackground
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.ListViewUtils
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.database.objects.HistoryObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsManager

import java.time.OffsetDateTime

/**
 * The interactor calls into this view through the presenter methods. The lateinit fields are set
 * only in onFinishInflate, so those calls must come after inflation has finished, or the first
 * field access throws.
 */
class EDocsInformationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), EDocsInformationInteractor.EDocsInformationPresenter {

    /**
     * Key passed to AnalyticsManager.trackScreen each time the layout finishes inflating.
     */
    val SCREEN_KEY = KEYCLASSCREEN.DOCUMENT_INFORMATION.name

    lateinit var title: TextView
    private lateinit var createBy: TextView
    private lateinit var subtitleType: TextView
    private lateinit var subtitleAuthor: TextView
    private lateinit var subtitleConfidentiality: TextView
    private lateinit var subtitleBlockPatient: TextView
    private lateinit var subtitleModifyWhen: TextView
    private lateinit var subtitleModifyBy: TextView
    private lateinit var listViewHistory: ListView
    private lateinit var noHistory: TextView
    private lateinit var fabButton: FloatingActionButton
    /**
     * Number of merged history rows. initListView sets it before it attaches the adapter, and
     * getView reads it to choose the connector lines, so it must always match the adapter's item
     * count. It stays 0 until a non-empty history has been processed.
     */
    var numberOfModification = 0


    /**
     * The created-by line comes from a localized template whose placeholders are swapped out with
     * String.replace. Each replace swaps every occurrence of its placeholder, and placeholders
     * missing from the template are simply left alone.
     */
    @SuppressLint("SetTextI18n")
    override fun initiateData(
        document: DocumentObject_Couchbase,
        history: List<HistoryObject_Couchbase>
    ) {
        title.text = document.title
        //---------- LIBELLE CREATED BY
        var createdByText = context.getString(R.string.edocs_text_create_by_information)
        // The template is filled only when both the creation date and the author name are present.
        // Otherwise the template is shown as is, placeholders included.
        if (document.creationDate != null && document.authorName != null) {
            createdByText = createdByText.replace(
                "\$nomCommun",
                document.authorName!!
            )
            createdByText = createdByText.replace(
                "\$date",
                DateUtil.getSimpleStringDate(document.creationDate!!)
            )
            createdByText = createdByText.replace(
                "\$horaire",
                DateUtil.getStringTimeFromOffsetDateTime(document.creationDate!!)
            )
        }
        createBy.text = createdByText

        //---------- SUBTITLE
        subtitleType.text = document.typeCodeName
        //etablissement

        if (document.organizationName == null) {
            // With no organization, the establishment label and its value are both hidden. The
            // else branch makes only the value visible, so the label keeps whatever visibility it
            // already has.
            findViewById<TextView>(R.id.establishment_informations).visibility = View.GONE
            findViewById<TextView>(R.id.subtitle_establishment_informations).visibility =
                View.GONE
        } else {
            findViewById<TextView>(R.id.subtitle_establishment_informations).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.subtitle_establishment_informations).text =
                document.organizationName
        }
        subtitleAuthor.text = document.authorName
        // The raw confidentiality code is written first. The three checks below replace it with
        // localized text for R, N and I, so any other code, or null, stays as written here.
        subtitleConfidentiality.text = document.confidentiality

        if (document.confidentiality == EnumConfidentialityLevel.R.name) {
            subtitleConfidentiality.text = context.getString(R.string.edocs_resteint)
        }
        if (document.confidentiality == EnumConfidentialityLevel.N.name) {
            subtitleConfidentiality.text = context.getString(R.string.edocs_normal)
        }
        if (document.confidentiality == EnumConfidentialityLevel.I.name) {
            subtitleConfidentiality.text = context.getString(R.string.edocs_prive)
        }

        // Patient users never see the block-patient row. For every other user both views are
        // shown, and document.blockPatient picks one of two localized texts.
        if (User.instance.isPatient()) {
            findViewById<TextView>(R.id.block_patient_informations).visibility = View.GONE
            findViewById<TextView>(R.id.subtitle_block_patient_informations).visibility =
                View.GONE
        } else {
            findViewById<TextView>(R.id.block_patient_informations).visibility = View.VISIBLE
            findViewById<TextView>(R.id.subtitle_block_patient_informations).visibility =
                View.VISIBLE
            if (document.blockPatient!!) {
                subtitleBlockPatient.text =
                    context.getString(R.string.edocs_text_subtitle_block_patient_information)
            } else {
                subtitleBlockPatient.text =
                    context.getString(R.string.edocs_text_subtitle_not_block_patient_information)
            }
        }

        // The history section is built last. It depends on the same document, but it touches only
        // the modification fields and the list.
        initListView(document, history)
    }

    /**
     * Builds the last-modified fields and the grouped history list. An empty list only hides the
     * four modified-by and modified-when views. showModification is not called in that case, so
     * the list and the no-history text keep their current visibility.
     */
    override fun initListView(
        document: DocumentObject_Couchbase,
        listHistory: List<HistoryObject_Couchbase>
    ) {

        //__ MANAGE MODIFICATION
        //is the document has modified ?
        if (listHistory.isEmpty()) {
            findViewById<TextView>(R.id.subtitle_modify_by_informations).visibility = View.GONE
            findViewById<TextView>(R.id.tv_modify_by_informations).visibility = View.GONE
            findViewById<TextView>(R.id.subtitle_modify_when_informations).visibility =
                View.GONE
            findViewById<TextView>(R.id.modify_when_informations).visibility = View.GONE
        } else {
            // Il y a eu une ou plusieurs modifications
            findViewById<TextView>(R.id.subtitle_modify_by_informations).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.tv_modify_by_informations).visibility = View.VISIBLE
            findViewById<TextView>(R.id.subtitle_modify_when_informations).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.modify_when_informations).visibility = View.VISIBLE

            // EDocsManager chooses the entry shown as the latest change. If it returns null, both
            // the when field and the by field show the no-history text instead of a date and an
            // author.
            val lastModif = EDocsManager.getMoreRecentHistory(listHistory)
            var textLastModified =
                context.getString(R.string.edocs_text_subtitle_modify_when_information)
            if (lastModif != null) {
                textLastModified = textLastModified.replace(
                    "\$date",
                    DateUtil.getSimpleStringDate(lastModif.modificationDate!!)
                )
                textLastModified = textLastModified.replace(
                    "\$horaire",
                    DateUtil.getStringTimeFromOffsetDateTime(lastModif.modificationDate!!)
                )
            } else {
                textLastModified = context.getString(R.string.edocs_no_history)
            }
            subtitleModifyWhen.text = textLastModified

            if (lastModif != null) {
                subtitleModifyBy.text = lastModif.modificationAuthor!!
            } else {
                subtitleModifyBy.text = context.getString(R.string.edocs_no_history)
            }

            // create History Model
            val listEntityHistoryEntryDates = ArrayList<OffsetDateTime>()
            val listEntityHistoryEntryAuthor = ArrayList<String>()
            val listEntityHistoryEntryModification = ArrayList<String>()
            val history = ArrayList<Triple<OffsetDateTime, String, String>>()

            // Rows appear in the order this call returns. The grouping below keeps each date and
            // author pair at the position where it first appears.
            val sortedHistory = EDocsManager.sortOfHistory(listHistory as MutableList<HistoryObject_Couchbase>)
            if (!sortedHistory.isEmpty()) {
                for (item in sortedHistory) {
                    if (item.modificationDate == null || item.modificationAuthor == null || item.modificationType == null) continue
                    item.modificationDate?.let {
                        listEntityHistoryEntryDates.add(it)
                    }
                    item.modificationAuthor?.let {
                        listEntityHistoryEntryAuthor.add(it)
                    }
                    item.modificationType?.let {
                        // The action label is looked up in the configuration map by modification
                        // type. A label containing ": " gets the new value appended.
                        // Confidentiality codes, exact "TRUE" and "FALSE", and null or empty
                        // values are turned into localized strings. For example, a new value of R
                        // appends the restricted text. Any other value, such as lowercase "true",
                        // is appended verbatim.
                        var action =
                            ConfigManager.getConfig().features.eDoc.historyTypeModification!![it]!!
                        if (action.contains(": ")) {
                            val modificationNewValue = item.modificationNewValue
                            if (modificationNewValue == EnumConfidentialityLevel.R.name) {
                                action += context.getString(R.string.edocs_resteint)
                            } else if (modificationNewValue == EnumConfidentialityLevel.N.name) {
                                action += context.getString(R.string.edocs_normal)
                            } else if (modificationNewValue == EnumConfidentialityLevel.I.name) {
                                action += context.getString(R.string.edocs_prive)
                            } else if (modificationNewValue == "TRUE") {
                                action += context.getString(R.string.edocs_block_patient)
                            } else if (modificationNewValue == "FALSE") {
                                action += context.getString(R.string.edocs_no_block_patient)
                            } else if (modificationNewValue == null) {
                                action += context.getString(R.string.edocs_no_information)
                            } else if (modificationNewValue == "") {
                                action += context.getString(R.string.edocs_no_information)
                            } else {
                                action += item.modificationNewValue
                            }
                        }
                        listEntityHistoryEntryModification.add(action)
                    }
                }
                // The list is shown whenever the sorted history is non-empty, even if every entry
                // was skipped for missing fields. In that case the list is visible but empty.
                showModification(true)
                // Rows are paired by index, and the date list sets the count. Entries missing a
                // date, an author or a type are skipped above, so that the three lists stay
                // the same length and stay aligned.
                for (i in 0 until listEntityHistoryEntryDates.size) {
                    history.add(
                        i,
                        Triple(
                            listEntityHistoryEntryDates[i],
                            listEntityHistoryEntryAuthor[i],
                            listEntityHistoryEntryModification[i]
                        )
                    )
                }
            } else {
                // This branch runs only when listHistory was non-empty but the sort call returned
                // nothing. The no-history text is shown in place of the list.
                showModification(false)
            }

            // Create list sans doublons
            val cleanListEntityHistoryEntryDates = (history.map {
                Triple(it.first, it.second, ArrayList<String>())
            }).toCollection(ArrayList())

            if (!sortedHistory.isEmpty()) {
                val listCleanHistory = ArrayList<Triple<OffsetDateTime, String, ArrayList<String>>>()
                for (i in cleanListEntityHistoryEntryDates) {
                    // Duplicate date and author pairs are removed while every action list is still
                    // empty. Doing this after the actions were added would make equal pairs
                    // unequal and keep duplicate rows. For example, (d1,A), (d1,A) and (d2,B)
                    // become (d1,A) and (d2,B).
                    if (!listCleanHistory.contains(i)) {
                        listCleanHistory.add(i)
                    }
                }

                // Each flattened action is appended to the row with the same date and author.
                // Continuing the example, actions x and y on (d1,A) and z on (d2,B) give the rows
                // (d1,A,[x,y]) and (d2,B,[z]). OffsetDateTime equality also compares offsets, so
                // the same instant recorded with different offsets gives separate rows.
                for (historyItem in history) {
                    for (dateItem in listCleanHistory) {
                        if (historyItem.first == dateItem.first && historyItem.second == dateItem.second) {
                            dateItem.third.add(historyItem.third)
                        }
                    }
                }

                // This must be set before the adapter is attached, because getView reads it for
                // every row. In the example above it becomes 2.
                numberOfModification = listCleanHistory.size

                val adapter = HistoryAdapter(context, listCleanHistory)
                listViewHistory.adapter = adapter
                // The list is disabled so its rows do not react to taps. Its height is then fitted
                // to the rows, after the adapter has been set.
                listViewHistory.isEnabled = false
                ListViewUtils.setListViewHeightBasedOnItems(listViewHistory)
            }
        }
    }

    /**
     * Exactly one of the history list and the no-history text is visible after each call.
     */
    private fun showModification(hasModif: Boolean) {
        if (hasModif) {
            listViewHistory.visibility = VISIBLE
            noHistory.visibility = GONE
        } else {
            listViewHistory.visibility = GONE
            noHistory.visibility = VISIBLE
        }
    }

    /**
     * The children exist only once inflation has finished, so every view lookup happens after the
     * call to super.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)

        title = findViewById(mc.gouv.monacosante.patient.R.id.title_edocs_informations)
        createBy = findViewById(mc.gouv.monacosante.patient.R.id.create_by_information)
        subtitleType = findViewById(mc.gouv.monacosante.patient.R.id.subtitle_type_document_informations)
        subtitleAuthor = findViewById(mc.gouv.monacosante.patient.R.id.subtitle_author_informations)
        subtitleModifyWhen = findViewById(mc.gouv.monacosante.patient.R.id.subtitle_modify_when_informations)
        subtitleModifyBy = findViewById(mc.gouv.monacosante.patient.R.id.subtitle_modify_by_informations)
        subtitleConfidentiality =
            findViewById(mc.gouv.monacosante.patient.R.id.subtitle_confidentiality_level_informations)
        subtitleBlockPatient = findViewById(mc.gouv.monacosante.patient.R.id.subtitle_block_patient_informations)

        listViewHistory = findViewById(R.id.list_history)
        noHistory = findViewById(mc.gouv.monacosante.patient.R.id.tv_no_history)

        // The button belongs to the hosting activity, not to this layout. The context must
        // therefore be a RibActivity, or the cast throws. The button is styled with the plus icon
        // at size 24 and then hidden while this screen is shown.
        val fabButtonLocal = (context as RibActivity).findViewById<FloatingActionButton>(R.id.fab_add_subject_root)
        fabButton = fabButtonLocal
        applyFABbackgroundColorAndIcon(
            fabButtonLocal,
            IconManager.generateIconWithResColor(
                context,
                context.resources.getString(R.string.icon_plus),
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.mainButtonTextColor
                ),
                24
            )
        )
        fabButton.hide()

        // Theming runs after the fields are bound, and it looks up several of the same views again
        // by id.
        applyConfigView()
    }

    private fun applyConfigView() {
        applyWhiteBackground(findViewById<EDocsInformationView>(R.id.edocs_information_container))

        applyMainTextColorText(findViewById(R.id.title_edocs_informations))

        applyTextAndBackGroundColor(
            findViewById(R.id.create_by_information),
            null,
            ColorManager.getColor(context, ColorManager.COLORS.mainColor)
        )

        applySecondaryColorText(findViewById(R.id.type_document_informations))
        applySecondaryColorText(findViewById(R.id.author_informations))
        applySecondaryColorText(findViewById(R.id.establishment_informations))
        applySecondaryColorText(findViewById(R.id.modify_when_informations))
        applySecondaryColorText(findViewById(R.id.tv_modify_by_informations))
        applySecondaryColorText(findViewById(R.id.confidentiality_level_informations))
        applySecondaryColorText(findViewById(R.id.block_patient_informations))
        applySecondaryColorText(findViewById(R.id.tv_no_history))

        applyMainTextColorText(findViewById(R.id.subtitle_type_document_informations))
        applyMainTextColorText(findViewById(R.id.subtitle_author_informations))
        applyMainTextColorText(findViewById(R.id.subtitle_establishment_informations))
        applyMainTextColorText(findViewById(R.id.subtitle_modify_when_informations))
        applyMainTextColorText(findViewById(R.id.subtitle_modify_by_informations))
        applyMainTextColorText(findViewById(R.id.subtitle_confidentiality_level_informations))
        applyMainTextColorText(findViewById(R.id.subtitle_block_patient_informations))

        applyDefaultProgressBarColor(findViewById(R.id.progress_bar_edocs_information))

        applyTextBanner(findViewById(R.id.history_informations))


    }

    /**
     * While loading, the content container is hidden and the shared progress dialog is shown.
     * Passing false reverses both steps.
     */
    override fun showLoader(showLoader: Boolean) {
        if (showLoader) {
            findViewById<ConstraintLayout>(R.id.container_edoc_information).visibility = View.GONE
            UiDisplayerManager.showProgressDialog(context.getString(R.string.edocs_loader_information))
        } else {
            findViewById<ConstraintLayout>(R.id.container_edoc_information).visibility = View.VISIBLE
            UiDisplayerManager.hideProgressDialog()
        }
    }

    /**
     * The same module key goes to both toolbar calls, so they refer to the same toolbar entry. If
     * the configuration has no eDoc feature, both calls receive a null toolbars value.
     */
    override fun updateToolbar(config: Config) {

        ToolbarManager.displayToolbar(
            context,
            config.features.eDoc?.toolbars,
            "eDocsInformation",
            null,
            context.getString(R.string.edocs_title_rib_edocs_information),
            null
        )

        ToolbarManager.updateToolbarByRibModule(
            context,
            config.features.eDoc?.toolbars,
            "eDocsInformation"
        )
    }

    /**
     * The adapter is inner so that getView can read numberOfModification from the enclosing view.
     * Each item is one merged row: a date, an author and a list of action lines.
     */
    inner class HistoryAdapter(
        context: Context,
        users: ArrayList<Triple<OffsetDateTime, String, ArrayList<String>>>
    ) : ArrayAdapter<Triple<OffsetDateTime, String, ArrayList<String>>>(
        context,
        R.layout.row_layout_history_modif_document,
        users
    ) {
        /**
         * Holds the row's child views so that recycled rows skip the findViewById calls. It is
         * stored in the row view's tag.
         */
        inner class ViewHolder {
            internal var date: TextView? = null
            internal var author: TextView? = null
            internal var libelleModification: TextView? = null
            internal var icon_bubble: ImageView? = null
            internal var lineTop: ConstraintLayout? = null
            internal var lineBottom: ConstraintLayout? = null
        }

        /**
         * A new row is inflated without being attached to the parent, and it is themed only once,
         * at inflation. A recycled row reuses its tagged holder and gets only its text and
         * connector visibility rewritten.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val entry = getItem(position)
            val viewHolder: ViewHolder
            val rowView: View
            if (convertView == null) {
                viewHolder = ViewHolder()
                val inflater = LayoutInflater.from(context)
                    .inflate(R.layout.row_layout_history_modif_document, parent, false)
                rowView = inflater


                viewHolder.date = inflater.findViewById<View>(R.id.date_libelle) as TextView
                viewHolder.author = inflater.findViewById<View>(R.id.author_modification) as TextView
                viewHolder.libelleModification =
                    inflater.findViewById<View>(R.id.action_modification) as TextView
                viewHolder.lineTop = inflater.findViewById<View>(R.id.line_top_history) as ConstraintLayout
                viewHolder.lineBottom =
                    inflater.findViewById<View>(R.id.line_bottom_history) as ConstraintLayout
                viewHolder.icon_bubble = inflater.findViewById(R.id.icon_bubble)

                inflater.tag = viewHolder

                applyColoredDrawable(
                    viewHolder.icon_bubble!!, ContextCompat.getDrawable(
                        inflater.context,
                        R.drawable.ic_buble_history_document
                    ), ColorManager.getColor(inflater.context, ColorManager.COLORS.mainColor)
                )

                viewHolder.lineTop?.setBackgroundColor(
                    ColorManager.getColor(
                        inflater.context,
                        ColorManager.COLORS.greyBackgroundColor
                    )
                )
                viewHolder.lineBottom?.setBackgroundColor(
                    ColorManager.getColor(
                        inflater.context,
                        ColorManager.COLORS.greyBackgroundColor
                    )
                )

                applyMainTextColorText(viewHolder.date!!)
                applyMainTextColorText(viewHolder.author!!)
                applyMainTextColorText(viewHolder.libelleModification!!)

            } else {
                viewHolder = convertView.tag as ViewHolder
                rowView = convertView
            }
            // The date line is built from the formatted date, the literal " à ", the formatted
            // time and a trailing " - " separator.
            viewHolder.date!!.text = DateUtil.getSimpleStringDate(
                entry!!.first
            ) + " à " + DateUtil.getStringTimeFromOffsetDateTime(entry.first) + " - "

            viewHolder.author!!.text = entry.second

            // Action lines are joined with newlines, so [x,y] shows as "x\ny". The empty-text
            // check assumes non-empty actions: if the first action were an empty string, the
            // second would be added without a line break.
            var text = ""
            for (j in entry.third) {
                if (text == "") {
                    text += j
                } else {
                    text = "$text\n$j"
                }
            }
            viewHolder.libelleModification!!.text = text


            // Connector lines depend on the row count. A single row has no lines. With two rows,
            // the first has only a bottom line and the second only a top line. Every branch sets
            // both lines, so state left over on a recycled row is always replaced.
            if (numberOfModification == 1) {
                viewHolder.lineTop?.visibility = GONE
                viewHolder.lineBottom?.visibility = GONE
            }
            if (numberOfModification == 2) {
                if (position == 0) {
                    viewHolder.lineTop?.visibility = GONE
                    viewHolder.lineBottom?.visibility = VISIBLE
                }
                if (position == 1) {
                    viewHolder.lineTop?.visibility = VISIBLE
                    viewHolder.lineBottom?.visibility = GONE
                }
            }
            // With more than two rows, the first row gets only a bottom line, middle rows get both
            // lines and the last row gets only a top line. For example, four rows give positions 0
            // bottom, 1 and 2 both, and 3 top.
            if (numberOfModification > 2) {
                if (position == 0) {
                    viewHolder.lineTop?.visibility = GONE
                    viewHolder.lineBottom?.visibility = VISIBLE
                }
                if (position >= 1) {
                    viewHolder.lineTop?.visibility = VISIBLE
                    viewHolder.lineBottom?.visibility = VISIBLE
                }
                // This check runs after the position >= 1 branch, so it overrides that branch for
                // the last row and removes its bottom line.
                if (position == numberOfModification - 1) {
                    viewHolder.lineTop?.visibility = VISIBLE
                    viewHolder.lineBottom?.visibility = GONE
                }
            }

            return rowView
        }
    }
}
