/*
 * Shows a recipient's recent and favorite shortcut cards or groups in a sectioned list and exposes
 * user actions through a subject. The interactor must call setComputedObjectAndListListener before
 * the first showMixedCards, because that call builds the ListManager lazily from those two
 * objects. showMixedCards keys each card or group by its id, picks section configs by context and
 * by which lists are empty, then hands both to the list manager. The refresh methods later swap
 * list items that match by id, and the remaining methods toggle the loader, pull-to-refresh and
 * info message views.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.copy
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager

import io.reactivex.subjects.PublishSubject

class TLMRecipientsShortcutsView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter
{
	// SUBJECTS
	override val actionsListener = PublishSubject.create<Pair<TLMRecipientsShortcutsView.ACTIONS, Any?>>()
	// OBJECTS
	var listManager: ListManager? = null
	// LISTENER
	lateinit var resultListFinalValues: ValueComputer
	// Both lateinit fields throw UninitializedPropertyAccessException if the list manager is built
	// before setComputedObjectAndListListener runs.
	lateinit var recyclerViewActionsListener: RecyclerViewActionsListener
	// ENUM
	enum class ACTIONS { PAGINATION_REQUEST, OPEN_DETAIL, SELECT_CARD, VALIDATION }
	// VAR
	val FAVORITE_PRO_SECTION_INDEX = 1
	// Positions in shortcutsProResultSections: 0 is the recent section and 1 the favorite one, so
	// in PRO context that config list needs at least two entries.
	val RECENT_PRO_SECTION_INDEX = 0
	
	private fun initListener()
	{
	}
	
	private fun initView()
	{
		UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progressBar))
		UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.tv_infoMsg))
		
		// A null message leaves the text as it is and only hides the view.
		showInfoMsg(false, null)
	}
	
	override fun hidePtrLoader()
	{
		val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
		swipeRefreshLayout.isRefreshing = false
	}
	
	override fun onFinishInflate()
	{
		super.onFinishInflate()
		
		// Runs from onFinishInflate so that the child views exist before findViewById is called.
		initView()
		initListener()
	}
	
	override fun refreshAllItemsInList()
	{
		// Returns each Card and OdsGroup paired with its own id, so every such element is
		// resubmitted; other element types return null.
		listManager?.refreshOneElement(object : ListManager.RefreshOneElementListener {
			override fun todo(item: Any): Pair<Any, String>?
			{
				// Throws if a Card in the list has a null uid.
				if (item is Card) return Pair(item, item.uid!!)
				else if (item is OdsGroup) return Pair(item, item.id)
				
				return null
			}
			
		}, true)
	}
	
	override fun refreshItemInList(itemToUpdate: Any)
	{
		listManager?.refreshOneElement(
			object : ListManager.RefreshOneElementListener {
				override fun todo(item: Any): Pair<Any, String>?
				{
					// Matches by type and id; for example, a Card with uid "a" replaces the list
					// Card with uid "a", and every other element gets null.
					when (itemToUpdate)
					{
						is Card ->
						{
							if (item is Card && item.uid == itemToUpdate.uid)
							{
								return Pair(itemToUpdate, itemToUpdate.uid!!)
							}
						}
						
						is OdsGroup ->
						{
							if (item is OdsGroup && item.id == itemToUpdate.id)
							{
								return Pair(itemToUpdate, itemToUpdate.id)
							}
						}
						
						is OfferCard ->
						{
							if (item is OfferCard && item.offerUniqueCode == itemToUpdate.offerUniqueCode)
							{
								// A null offer code is keyed as an empty string.
								return Pair(itemToUpdate, itemToUpdate.offerUniqueCode ?: "")
							}
						}
					}
					
					return null
				}
			},
			true
		)
	}
	
	override fun setComputedObjectAndListListener(
		computer: ValueComputer,
		listener: RecyclerViewActionsListener
	)
	{
		this.resultListFinalValues = computer
		this.recyclerViewActionsListener = listener
	}
	
	override fun showInfoMsg(show: Boolean, msg: String?)
	{
		// Posted to the UI thread, so this can be called from a background thread.
		HandlerUtils.runOnUiThread {
			findViewById<TextView>(R.id.tv_infoMsg).showOrHide(show)
			
			if (msg != null)
			{
				findViewById<TextView>(R.id.tv_infoMsg).text = msg
			}
		}
	}
	
	override fun showLoader(show: Boolean)
	{
		findViewById<ProgressBar>(R.id.progressBar).showOrHide(show)
	}
	
	override fun showMixedCards(
		latestCardsToAdd: List<Any>,
		favoriteCardsToAdd: List<Any>,
		shortcutsContext: TLMRecipientsManager.SearchContext,
		isFirstPage: Boolean
	)
	{
		val context = this.context
		// Taken from the manager's shared recipientsContext, not from the shortcutsContext
		// argument.
		val emptyListText = when (TLMRecipientsManager.recipientsContext)
		{
			TLMRecipientsManager.SearchContext.PRO -> context.getString(R.string.tlm_recipients_shortcuts_no_recent_pro)
			TLMRecipientsManager.SearchContext.OFFER -> context.getString(R.string.tlm_recipients_search_and_result_no_last_offer)
		}
		
		HandlerUtils.runOnUiThread {
			
			// Built only once, so the empty text and the non-PRO flag from the first call stay for
			// later pages.
			if (listManager == null)
			{
				listManager = ListManager(
					context,
					findViewById<RecyclerView>(R.id.recyclerView),
					findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout),
					null,
					findViewById<TextView>(R.id.tv_infoMsg),
					emptyListText,
					recyclerViewActionsListener,
					resultListFinalValues,
					null,
					shortcutsContext != TLMRecipientsManager.SearchContext.PRO
				)
			}
			
			// The first page replaces the list; later pages append to it.
			if (isFirstPage)
			{
				listManager?.clearAllElements()
			}
			
			// Map id to element
			val responseCardsFormated = LinkedHashMap<String, Any>()
			// LinkedHashMap keeps input order; a repeated id keeps its first position but holds
			// the last item. Any element that is not a Card must be an OdsGroup, or the cast
			// throws ClassCastException.
			latestCardsToAdd.forEach {
				if (it is Card)
				{
					// A null uid is keyed as an empty string here, while the favorites loop below
					// throws on it.
					responseCardsFormated[it.uid ?: ""] = it
				}
				else
				{
					val group = it as OdsGroup
					responseCardsFormated[group.id] = it
				}
			}
			
			// Map id to element
			val responseFavoriteCardsFormated = LinkedHashMap<String, Any>()
			favoriteCardsToAdd.forEach {
				if (it is Card)
				{
					responseFavoriteCardsFormated[it.uid!!] = it
				}
				else
				{
					val group = it as OdsGroup
					responseFavoriteCardsFormated[group.id] = it
				}
			}
			
			// Determine sections to use
			val sectionsFromConfig = when (shortcutsContext)
			{
				TLMRecipientsManager.SearchContext.PRO -> {
					
					// Verify if we need to use recent pro section or favorite section
					when
					{
						// With no recent items and three favorites, only the favorite section is
						// used; with both lists present, every configured section is used.
						responseFavoriteCardsFormated.isEmpty() && responseCardsFormated.isEmpty() -> arrayOf<Section>()
						responseCardsFormated.isEmpty() -> arrayOf(ConfigManager.config.features.tlmRecipients.shortcutsProResultSections[FAVORITE_PRO_SECTION_INDEX])
						responseFavoriteCardsFormated.isEmpty() -> arrayOf(ConfigManager.config.features.tlmRecipients.shortcutsProResultSections[RECENT_PRO_SECTION_INDEX])
						else -> ConfigManager.config.features.tlmRecipients.shortcutsProResultSections.toTypedArray()
					}
				}
				
				TLMRecipientsManager.SearchContext.OFFER -> ConfigManager.config.features.tlmRecipients.shortcutsOfferResultSections.toTypedArray()
			}
			
			val finalSections = ArrayList<Section>()
			// Copies are made so that clearing the header does not alter the shared config
			// sections.
			if (!isFirstPage) // next pages are added without section headers
			{
				sectionsFromConfig.forEach {
					val newSection = it.copy()
					newSection.header = null
					finalSections.add(newSection)
				}
			}
			else
			{
				finalSections.addAll(sectionsFromConfig)
			}
			
			// Recent items are added before favorites, so each map lines up with the section at
			// the same position; empty maps are skipped to match the trimmed sections.
			val finalMaps = ArrayList<LinkedHashMap<String, Any>>()
			if (responseCardsFormated.isNotEmpty())
			{
				finalMaps.add(responseCardsFormated)
			}
			if (responseFavoriteCardsFormated.isNotEmpty())
			{
				finalMaps.add(responseFavoriteCardsFormated)
			}
			
			// The cast requires this view to live inside MainActivity.
			listManager?.addAllElements(
				(context as MainActivity),
				finalMaps.toTypedArray(),
				finalSections.toTypedArray()
			)
		}
	}
	
}
