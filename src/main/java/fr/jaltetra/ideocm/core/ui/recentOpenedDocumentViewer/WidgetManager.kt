/*
 * Shows recently opened documents in a horizontal RecyclerView and passes row clicks on to a
 * RecyclerViewWidgetActionsListener. Callers give addAllElements a list of WidgetModel objects,
 * and each one becomes a ViewModelRecentDocument with a formatted date. The adapter then picks a
 * row layout from each view-model's type. Both click listeners find the holder stored in the
 * view's tag and use its adapter position to look the item up in anyTypeOfView, the list passed to
 * the adapter's constructor.
 */
package fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.Enum_Action_On_Click
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.RecyclerViewWidgetAdapter
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.ViewHolderFactory
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.listeners.RecyclerViewWidgetActionsListener
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.viewModel.ViewModelOpenMoreDocument
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.viewModel.ViewModelRecentDocument
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

class WidgetManager(
	val context : Context,
	val recyclerView: RecyclerView,
	val progressBar : ProgressBar?,
	private val recyclerViewWidgetActionsListener: RecyclerViewWidgetActionsListener,
	private val textViewEmptyList : TextView,
	private val messageEmptyList  : String,
	private val openNewDocumentStatement: String?
) {

	/**
	 * Keeps the icon only when the document has a mime type. The date is read as epoch
	 * milliseconds and turned into a UTC OffsetDateTime, so 1700000000123 becomes epoch second
	 * 1700000000 and the 123 ms are dropped. A date of zero or less keeps the current time.
	 */
	class WidgetModel(doc : DocumentObject_Couchbase, date : Long, icon: FontIconDrawable?) {
		var id  : String? = doc.id
		val authorName : String? = doc.authorName
		val title : String? = doc.title
		var dateOffset : OffsetDateTime = OffsetDateTime.now()
		var documentIcon : Drawable? = null
		init {
			if (doc.mimeType != null) {
				documentIcon = icon
			}
			if (date > 0) {
				dateOffset = OffsetDateTime.of(
					LocalDateTime.ofEpochSecond(date / 1000, 0, ZoneOffset.UTC),
					ZoneOffset.UTC
				)
			}
		}
	}

	@Suppress("unused")
	var position : Int = 0

	/**
	 * Acts the same as a plain click: a document row opens its identifiant, and the trailing row
	 * asks for more documents with a null id.
	 */
	private val onLongItemClickListener = View.OnLongClickListener { view ->
		// fires when a long click occurs on a list row
		val holder    = view.tag as RecyclerView.ViewHolder
		val position  = holder.adapterPosition  // position is the index which the view was clicked
		if (anyTypeOfView!![position] is ViewModelRecentDocument) {
			recyclerViewWidgetActionsListener.performActionOnModel(
				(anyTypeOfView!![position] as ViewModelRecentDocument).identifiant,
				Enum_Action_On_Click.openDocument
			)
		} else if (anyTypeOfView!![position] is ViewModelOpenMoreDocument) {
			recyclerViewWidgetActionsListener.performActionOnModel(
				null,
				Enum_Action_On_Click.seeMoreDocument
			)
		}
		// Returning true consumes the event, so no plain click follows.
		true // true means ate it, don't pass event along
	}

	private val onItemClickListener = View.OnClickListener { view ->
		// fires when a regular click occurs on a list row
		val holder    = view.tag as RecyclerView.ViewHolder
		val position  = holder.adapterPosition  // position is the index which the view was clicked
		// Uses safe calls where the long-click listener uses !!, so a null list matches neither
		// branch and the click does nothing.
		if (anyTypeOfView?.get(position) is ViewModelRecentDocument) {
			recyclerViewWidgetActionsListener.performActionOnModel(
				(anyTypeOfView!![position] as ViewModelRecentDocument).identifiant,
				Enum_Action_On_Click.openDocument
			)
		} else if (anyTypeOfView?.get(position) is ViewModelOpenMoreDocument) {
			recyclerViewWidgetActionsListener.performActionOnModel(
				null,
				Enum_Action_On_Click.seeMoreDocument
			)

		}
	}

	var anyTypeOfView         : ArrayList<Any>?
	private var recyclerViewWidgetAdapter: RecyclerViewWidgetAdapter<Any>

	/**
	 * Any unknown item type falls back to the recent-document layout, and every row gets the same
	 * pair of listeners from ViewHolderFactory.
	 */
	private fun instantiateAdapter(): RecyclerViewWidgetAdapter<Any> {
		return object : RecyclerViewWidgetAdapter<Any>(anyTypeOfView!!) {
			override fun getLayoutId(position: Int, obj: Any): Int {
				return when (obj) {
					is ViewModelRecentDocument -> R.layout.row_recent_opened_document
					is ViewModelOpenMoreDocument  -> R.layout.row_open_more_document
					else -> R.layout.row_recent_opened_document
				}
			}

			override fun getViewHolder(
				view: View,
				viewType: Int
			):  RecyclerView.ViewHolder {
				return ViewHolderFactory.create(
					view,
					viewType,
					onItemClickListener,
					onLongItemClickListener
				)
			}
		}
	}

	/**
	 * Entries are converted only when the first element is a WidgetModel, and then every element
	 * is cast. Entries with a null id are left out. The more-documents row is added last whenever
	 * openNewDocumentStatement is non-null, so even an empty input can give one row.
	 */
	private fun modelToViewModelTranslation(models: List<*>): ArrayList<Any> {
		val list : ArrayList<Any> = ArrayList()
		if (models.isNotEmpty()) {
			if (models.first() is WidgetModel) {
				for (model in models) {
					model as WidgetModel
					val recentDocId = model.id
					val recentDocImg = model.documentIcon
					val recentDocTitle = model.title
					val recentDocAuthor: String? = model.authorName
					val recentDocUploadDate = model.dateOffset
					// The date text is "le " followed by the smart expression from DateUtil,
					// called with the flags false and true.
					val recentDocUploadDateString: String =
						"le " + DateUtil.getSmartDateExpression(recentDocUploadDate, false, true)
					if (recentDocId != null) {
						list.add(
							ViewModelRecentDocument(
								recentDocId,
								recentDocImg,
								recentDocTitle,
								recentDocAuthor,
								recentDocUploadDateString
							)
						)
					}
				}
			}
		}
		if (openNewDocumentStatement != null) {
			list.add(ViewModelOpenMoreDocument(openNewDocumentStatement))
		}

		return list
	}

	/**
	 * The progressBar is forced with !!, so this needs a non-null progress bar. The adapter also
	 * receives the empty-list text view and message.
	 */
	fun addAllElements(model: List<Any>) {
		val list = modelToViewModelTranslation(model)
		recyclerViewWidgetAdapter.addAll(list,progressBar!!,recyclerView,textViewEmptyList,messageEmptyList)
	}

	fun clearAllElements() {
		recyclerViewWidgetAdapter.clear()
	}


	init {
		recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		// Must run before instantiateAdapter, which dereferences this list with !! and passes it
		// to the adapter.
		this.anyTypeOfView = ArrayList()
		this.recyclerViewWidgetAdapter = this.instantiateAdapter()
		recyclerView.adapter = this.recyclerViewWidgetAdapter
	}
}
