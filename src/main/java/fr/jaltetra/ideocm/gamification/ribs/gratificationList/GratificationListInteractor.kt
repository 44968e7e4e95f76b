/*
 * Loads the user's gratifications and shows them as a list grouped into sections on a RIBs screen.
 * On activation it hides the tab bar, routes back presses to default handling and calls the web
 * service behind a progress dialog. A good response may first run the won check on the first won
 * gratification's first palier, then is written to the database. Every outcome then rebuilds the
 * list from the database and closes the dialog. Rows are Gratification objects whose displayed
 * values are resolved per field through valueComputerGratification.
 */
package fr.jaltetra.ideocm.gamification.ribs.gratificationList

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.gamification.model.GratificationsResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.gamification.database.GratificationGroupObject_CouchBase
import fr.jaltetra.ideocm.gamification.database.GratificationObject_CouchBase
import fr.jaltetra.ideocm.gamification.managers.GamificationDBReaderManager
import fr.jaltetra.ideocm.gamification.managers.GamificationDBWriterManager
import fr.jaltetra.ideocm.gamification.managers.GamificationManager
import fr.jaltetra.ideocm.gamification.managers.GamificationWebServicesManager
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class GratificationListInteractor : Interactor<GratificationListInteractor.GratificationListPresenter, GratificationListRouter>() {

	@Inject
	@Named("input")
	lateinit var input: Any
	@Inject
	lateinit var listener: GratificationListListener
	@Inject
	lateinit var presenter: GratificationListPresenter
	/**
	 * Holds the back-press subscription made in didBecomeActive; willResignActive disposes it.
	 */
	var actionsDisposable = CompositeDisposable()

	/**
	 * Row model read by gratificationComputedValue; missing database values arrive here as false,
	 * "" or 0, and gratificationPicture holds whatever ImageManager.getBitmapFromB64 returned.
	 */
	open class Gratification(var id: String,
	                    var gratificationPicture: Any,
	                    var isWined:Boolean,
	                    var mainLabel: String,
	                    var secondaryLabel: String,
	                    var progressValue: Int
	)

	interface GratificationListPresenter {
		fun instantiateListGratification(
			config: Config, sections: Array<Section>,
			listRubric: Array<LinkedHashMap<Any, Any>>, recyclerViewActionsListener: RecyclerViewActionsListener,
			valueComputer: ValueComputer, positionList: Int
		)
		fun showEmptyListMsg(isVisible: Boolean)
	}

	interface GratificationListListener {
		fun hideTabbar()
	}

	/**
	 * Resolves one template field for one row: the field name is upper-cased and looked up in
	 * EnumComputedFields, so "mainLabel" becomes MAINLABEL. A name outside the enum makes valueOf
	 * throw IllegalArgumentException, which returns null; enum members not handled here also
	 * return null.
	 */
	val gratificationComputedValue = object : ValueComputer.ReturnComputedValue {
		override fun parseComputedField(value: String, parsedData: Any): Any? {
			try {
				val gratification = parsedData as Gratification
				when (EnumComputedFields.valueOf(value.toUpperCase())) {
					EnumComputedFields.MAINLABEL -> return gratification.mainLabel
					EnumComputedFields.MAINLABELCOLOR -> return ColorManager.getColor(router.view.context,
						ColorManager.COLORS.mainButtonBackgroundColor)
					EnumComputedFields.LABELMAXLINES -> return 2
					// An empty description gives null instead of "", so the template gets no
					// second label value.
					EnumComputedFields.SECONDLABEL -> return if (gratification.secondaryLabel.isEmpty()) null else gratification.secondaryLabel
					EnumComputedFields.SECONDLABELCOLOR -> return ColorManager.getColor(router.view.context,
						ColorManager.COLORS.textSecondaryColor)
					EnumComputedFields.SECONDLABELMAXLINES -> return 3
					EnumComputedFields.IMAGE -> return gratification.gratificationPicture
					EnumComputedFields.PROGRESSVALUE -> return gratification.progressValue
					// Only won rows get an icon: the R.string.icon_check_on string is parsed as a
					// base-16 number and drawn at size 30, tinted with iconeActionColor.
					EnumComputedFields.ICON -> {
						return if(!gratification.isWined) {
							null
						} else {
							IconManager.generateIconWithResColor(
								router.view.context,
								router.view.context.getString(R.string.icon_check_on).toInt(16),
								ColorManager.getColor(
									router.view.context,
									ColorManager.COLORS.iconeActionColor
								), 30)
						}
					}
					// Rows not yet won report opaque; won rows report false.
					EnumComputedFields.ISOPAQUE -> return if(gratification.isWined) false else true
					else -> return null
				}
			} catch (e: IllegalArgumentException) {
				return null
			}
		}
	}

	/**
	 * Created once per interactor and handed to the presenter on every list rebuild.
	 */
	val valueComputerGratification = ValueComputer(gratificationComputedValue)

	/**
	 * Every callback is empty, so the list offers no refresh, pagination or item actions.
	 */
	var recyclerViewActionsListenerListGratification: RecyclerViewActionsListener = object :
		RecyclerViewActionsListener {

		override fun pullToRefresh() {}

		override fun performPagination() {}

		override fun loadData() {}

		override fun loadPage() {}

		override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {}

		override fun returnPositionList(builtListCount: Int, totalListCount: Int) {}
	}

	override fun didBecomeActive(bundle: Bundle?) {
		super.didBecomeActive(bundle)
		listener.hideTabbar()
		actionsDisposable.add(
			RootManager.onBackPressed.subscribe {
				it.defaultBackPressManagement()
			}
		)
		getAllUserGratifications()
	}

	fun getAllUserGratifications() {

		val webserviceCallBack = object : WebserviceCallbackListener {
			override fun onResponse(call: Call<*>, response: Response<*>) {
				// Only a successful status with a non-null body updates the database; anything
				// else falls through to the rebuild.
				if (response.isSuccessful && response.body() != null) {

					val gratificationResponse: GratificationsResponse = response.body() as GratificationsResponse
					val gratList = gratificationResponse.winGratificationList
					// The won check only runs when the first won gratification has at least one
					// palier.
					if(!gratList.isNullOrEmpty()) {
						val wonGratification: com.jaltetra.product.mrd.proxymobile.api.android.gamification.model.Gratification? = gratList.first()
						// A null or empty paliers list skips the won check.
						if(wonGratification?.paliers != null && wonGratification.paliers!!.isNotEmpty()) {
							val wonPalier = wonGratification?.paliers?.first()
							GamificationManager.checkIfGratificationWined(router.view.context, wonGratification, wonPalier)
						}
					}
					// Runs before instanciateGratificationList reads the database, so the rebuilt
					// list includes this response.
					GamificationDBWriterManager.manageGratificationList(gratificationResponse)
				}
				// Any other answer shows what the database already holds, as on a failure.
				instanciateGratificationList()
				UiDisplayerManager.hideProgressDialog()
			}

			override fun onFailure(call: Call<*>, t: Throwable) {
				// The failure is only logged at debug level; the user sees the stored list.
				var errorMessage = "" + t
				Timber.d("$errorMessage ->$call")
				instanciateGratificationList()
				UiDisplayerManager.hideProgressDialog()
			}
		}

		val view: GratificationListView = router.view
		val message = view.resources.getString(R.string.please_wait)
		UiDisplayerManager.showProgressDialog(message)

		// Both callback paths close the progress dialog opened just above.
		GamificationWebServicesManager.fetchUserGratifications(
			view.context, webserviceCallBack, null, null, null, true, true, true)
	}

	fun instanciateGratificationList() {

		val allGratificationGroupPlain = GamificationDBReaderManager.getAllGratificationGroup()
		val allGratificationPlain = GamificationDBReaderManager.getAllGratifications()
		// With no stored gratifications the empty message is shown and no list is built, even if
		// groups exist.
		if(allGratificationPlain.isEmpty()) {
			presenter.showEmptyListMsg(true)
			return
		}
		presenter.showEmptyListMsg(false)
		val listAndSection = manageSectionsByTitle(
			allGratificationGroupPlain,
			allGratificationPlain
		)
		// Index i of the item maps belongs to index i of the sections; 0 is the starting list
		// position.
		presenter.instantiateListGratification(
			ConfigManager.config,
			listAndSection.second,
			listAndSection.first.toTypedArray(),
			recyclerViewActionsListenerListGratification,
			valueComputerGratification,
			0
		)
	}


	/***** Manage datas to the list */

	private fun createGratificationGroupSection(
		gratificationGroupId: String,
		gratificationGroupTitle: String
	): Section {

		val section = Section()
		section.id = gratificationGroupId
		val headerFooter = HeaderFooter()
		headerFooter.title = gratificationGroupTitle
		headerFooter.backgroundColor = ColorManager.COLORS.sectionBackgroundColor.name
		headerFooter.titleColor = ColorManager.COLORS.sectionTextColor.name
		section.header = headerFooter
		// Every section reuses the template of the first configured gratification list section; a
		// null gamification feature or an empty section list throws here.
		section.templateId = ConfigManager.config.features.gamification!!.gratificationListSections[0].templateId
		return section
	}

	// Builds the group sections sorted by title and keeps only those holding gratifications, with their items
	fun manageSectionsByTitle(
		gratificationGroupList: List<GratificationGroupObject_CouchBase>,
		gratificationList: List<GratificationObject_CouchBase>
	): Pair<MutableList<LinkedHashMap<Any, Any>>, Array<Section>> {

		// A group with a null title gets "" and so sorts before titled groups; sorting runs only
		// when there are at least two sections.
		val buildedSectionsList: MutableList<Section> = mutableListOf()
		gratificationGroupList.forEach {
			buildedSectionsList.add(createGratificationGroupSection(it.id, it.title ?: ""))
		}
		if (buildedSectionsList.size > 1)
			buildedSectionsList.sortWith(Comparator { o1, o2 ->
				compareValues(o1.header?.title, o2.header?.title)
			})

		val buildedItemsListBySection: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
		val buildedSectionsListWithItems: MutableList<Section> = mutableListOf()
		buildedSectionsList.forEach {
			val buildedItemsList: LinkedHashMap<Any, Any> = linkedMapOf()
			// The group key is the id part before "@": "g1@x" is looked up as group "g1" and lands
			// in section "g1". An id without "@" uses the whole id. Gratifications whose group is
			// not found are dropped. The lookup repeats for every section, so it runs sections ×
			// gratifications times.
			gratificationList.forEach gratificationList@{ gratification ->
				val gratificationGroup = GamificationDBReaderManager.getGratificationGroupById(gratification.id.substringBefore("@"))
				if(gratificationGroup != null && gratificationGroup.id == it.id) {
					buildedItemsList[gratification.id] = transformGratificationDbObjectToListObject(gratification)
				}
			}
			// Sections without items are left out of both lists together, keeping them aligned by
			// index.
			if (!buildedItemsList.isEmpty()) {
				buildedItemsListBySection.add(buildedItemsList)
				buildedSectionsListWithItems.add(it)
			}
		}
		return Pair(buildedItemsListBySection, buildedSectionsListWithItems.toTypedArray())
	}

	/**
	 * Converts a stored record into a row, replacing each missing field with a default.
	 */
	private fun transformGratificationDbObjectToListObject(
		gratificationDbObject: GratificationObject_CouchBase
	): Gratification {

		val gratificationImage: Any
		var base64Image: String?
		base64Image = gratificationDbObject.image
		if (base64Image == null) base64Image = ""
		// Everything up to the last comma is dropped, so "data:image/png;base64,AAA" decodes
		// "AAA". A null image is decoded as "".
		if (base64Image.contains(",")) {
			base64Image = base64Image.substringAfterLast(",")
		}
		gratificationImage = ImageManager.getBitmapFromB64(base64Image)
		return Gratification(
			gratificationDbObject.id, gratificationImage,
			gratificationDbObject.isWined ?: false, gratificationDbObject.title ?: "",
			gratificationDbObject.description ?: "", gratificationDbObject.percentProgress ?: 0
		)
	}

	/**
	 * Drops the back-press subscription so inactive screens stop handling back presses.
	 */
	override fun willResignActive() {
		super.willResignActive()
		actionsDisposable.dispose()
	}
}
