/*
 * Builds the flat list of row models that a list shows, from configured sections, templates and
 * actions and one data map per section. getGenericTypeOfView walks the sections in order and asks
 * getCellViewModel for one cell model per entry of the data map at the same index.
 * getCellViewModel picks a model class by the runtime type of the template's mapping and fills
 * each field by resolving a source path through computeWithRightSource. It then attaches the tap,
 * long-press, left and right actions built by generateViewModel. Paths that start with PATTERN go
 * to the optional ValueComputer and all other non-empty paths go to SourceEngine, while no state
 * is kept between calls because each call rebuilds its lookup maps from the lists it is given.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.engine

import android.graphics.Color
import com.jaltetra.product.mrd.admin.model.config.imf.Action
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.templates.Template
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.BasicLabelsAndIconsMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.BubbleTagsModelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.ContentFactoryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.DualSecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.DynamicFormListMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.FourthPartLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.ImageDescriptionAndButtonMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.LeftIconMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.MultiSecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.PatientRelativeContactMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.ProgressMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.RightImageSecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.SecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.SubElementsMetaCellMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.TemplateElement
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.ThirdPartSecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.TitleModelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.TwoRightElementSecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.TwoRightElementWithElementsCollectionMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.TwoRightTextElementsMapping
import fr.jaltetra.ideocm.care_team.objects.NoDoctorObject
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.EndButtonViewHolder
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ListCustomView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericNotCard
import fr.jaltetra.ideocm.core.ui.metaListTemplate.templateModel.SubElementItem
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.BasicLabelsAndIconsModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.CellViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ContentFactoryModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.DualSecondaryModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.FourthPartModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ImageDescriptionAndButtonModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ImageViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.MultiSecondaryModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.NoDoctorViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.PatientRelativeContactModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ProgressModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.SectionViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.SubElementViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.SubElementsMetaCellViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TemplateElementViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TemplateViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TitleModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TwoRightElementWithElementsCollectionViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TwoRightTextElementsModel
import fr.jaltetra.ideocm.core.ui.viewModel.ActionViewModel
import fr.jaltetra.ideocm.core.ui.viewModel.BubbleTagsModel
import fr.jaltetra.ideocm.core.ui.viewModel.DynamicFormListModel
import fr.jaltetra.ideocm.core.ui.viewModel.LeftIconModel
import fr.jaltetra.ideocm.core.ui.viewModel.RightImageViewSecondaryLabelModel
import fr.jaltetra.ideocm.core.ui.viewModel.SecondaryLabelModel
import fr.jaltetra.ideocm.core.ui.viewModel.ThirdPartViewSecondaryLabelModel
import fr.jaltetra.ideocm.core.ui.viewModel.TwoRightElementViewSecondaryLabelModel
import fr.jaltetra.ideocm.core.ui.views.DynamicFormListView

/**
 * All behaviour lives in the companion object, so the class is used through its functions on the
 * class itself and an instance carries no state of its own.
 */
class ViewModelListEngine {
    companion object {
        /**
         * Prefix that marks a source path as computed. computeWithRightSource sends any path
         * starting with it to the ValueComputer when one is supplied. Paths built here, such as
         * PATTERN+":customView", become "COMPUTED:customView".
         */
        private const val PATTERN = "COMPUTED"
        /**
         * Produces the rows for every section in a fixed order: optional header model, one cell
         * model per entry of the section's data map, an EndButtonModel when endButtonTitle is set,
         * then the optional footer model. Sections and listData are paired by position, so
         * listData[0] fills sections[0]. When there are fewer data maps than sections, the extra
         * sections get only their header, end button and footer. Entries whose cell model comes
         * back null are dropped, so the result can hold fewer cells than there are data entries.
         */
        @JvmStatic
        fun getGenericTypeOfView(
            listData: Array<LinkedHashMap<Any, Any>>,
            sections: Array<Section>,
            templates: ArrayList<Template>,
            actions: List<Action>,
            computer: ValueComputer? = null,
            invalidActions: LinkedHashMap<Any, List<String>>?,
            endButtonTitle : String? = null
        ): ArrayList<Any> {

            // Indexed by template id so that each section finds its template through
            // section.templateId. A section whose id is missing gets a null template, and
            // getCellViewModel then returns null for every entry of that section except
            // NoDoctorObject values.
            val templateMap = generateTemplatesMap(templates)
            // Sets only the starting capacity: sections times data maps, plus one header and one
            // footer slot per section. With 3 sections and 4 data maps it reserves 3*4 + 3*2 = 18
            // slots; the list still grows past that when maps hold more entries or end buttons are
            // added.
            val fixedCapacity : Int = sections.count() * listData.count() + sections.count() * 2
            val objects: ArrayList<Any> = ArrayList(fixedCapacity)
            // Index into listData, advanced once per section whatever the section produced, which
            // keeps data map i aligned with section i.
            var i: Int = 0

            for (section in sections) {
                // The footer model is built here but added only after the section's cells and end
                // button, so it ends up as the section's last row.
                var model: SectionViewModel? = null
                val footer: HeaderFooter? = section.footer
                if (footer != null) {
                    // A footer whose title is null or empty produces no row at all, and its
                    // colours are then never read.
                    if ((section.footer?.title?.length ?: 0) > 0) {
                        model = SectionViewModel()
                        model.title = section.footer?.title ?: ""
                        // Colours pass through ColorManager.getConfigColor and then
                        // Color.parseColor, which throws IllegalArgumentException on a string it
                        // cannot parse. A footer with a title therefore needs colour values that
                        // getConfigColor turns into a string parseColor accepts.
                        model.titleColor = Color.parseColor(ColorManager.getConfigColor(section.footer?.titleColor ?: ""))
                        model.backgroundColor = Color.parseColor(ColorManager.getConfigColor(section.footer?.backgroundColor ?: ""))
                    }
                }
                var sectionViewModel: SectionViewModel? = null
                if (section.header != null) {
                    // Same rule as for the footer: a header row exists only when the header title
                    // has at least one character, and its colours go through the same
                    // getConfigColor and parseColor chain.
                    if ((section.header?.title?.length ?: 0) > 0) {
                        sectionViewModel = SectionViewModel()
                        sectionViewModel.title = section.header?.title ?: ""
                        sectionViewModel.titleColor = Color.parseColor(ColorManager.getConfigColor(section.header?.titleColor ?: ""))
                        sectionViewModel.backgroundColor = Color.parseColor(ColorManager.getConfigColor(section.header?.backgroundColor ?: ""))
                    }
                }
                // The header is added before anything else of the section, so it becomes the
                // section's first row.
                if (sectionViewModel != null) {
                    objects.add(sectionViewModel)
                }
                val templateGeneric = templateMap[section.templateId]
                // Every cell of the section shares this card flag; a section whose template is not
                // found is treated as not a card.
                val typeOfView = templateGeneric?.isCard?:false
                // Guards the index so that sections beyond the end of listData emit no cells
                // instead of throwing ArrayIndexOutOfBoundsException.
                if (i < listData.size) {
                    // LinkedHashMap iterates in insertion order, so cells appear in the order
                    // their entries were put into the map. Each entry key becomes the cell's
                    // identifiant and also selects that cell's forbidden actions from
                    // invalidActions.
                    val entries: Set<MutableMap.MutableEntry<Any, Any>> =
                        listData[i].entries
                    for (entry in entries) {
                        // The entry value is the data object that the template's source paths are
                        // resolved against. When invalidActions is null or has no list for this
                        // key, null is passed as forbiddenActions and the template's actions are
                        // used without filtering.
                        val cellViewModel: GenericTypeOfView? = getCellViewModel(
                            iscard = typeOfView,
                            data = entry.value,
                            identifiant = entry.key,
                            template = templateMap[section.templateId],
                            forbiddenActions= invalidActions?.get(entry.key),
                            actions = actions, computer = computer
                        )
                        // A null model means the template was missing or its mapping type matched
                        // no branch in getCellViewModel; such an entry leaves no row.
                        if (cellViewModel != null) {
                            objects.add(cellViewModel)
                        }
                    }
                }
                // Incremented outside the bounds check so that each following section reads the
                // next data map, even when this section had none.
                i++
                if(endButtonTitle != null){
                    // Added once per section, not once per list: with 3 sections and a title, the
                    // result holds 3 end buttons, each placed right after its own section's cells
                    // and before that section's footer.
                    objects.add(EndButtonViewHolder.EndButtonModel(endButtonTitle))
                }
                // Adding the footer last gives every section the row order header, cells, end
                // button, footer.
                if (model != null) {
                    objects.add(model)
                }
            }
            return objects
        }

        /**
         * Indexes actions by id for lookup. When two actions share an id, the later one in the
         * list replaces the earlier. The HashMap keeps no order, so only lookups by key are
         * meaningful.
         */
        @JvmStatic
        fun generateActionsMap(actions: List<Action>): Map<String, Action> {
            val actionsMap: MutableMap<String, Action> = hashMapOf()
            for (action in actions) {
                actionsMap[action.id] = action
            }
            return actionsMap
        }

        /**
         * Indexes templates by id in the same way, with the last duplicate winning;
         * getGenericTypeOfView uses it to resolve each section's templateId.
         */
        @JvmStatic
        fun generateTemplatesMap(templates: List<Template>): Map<String, Template> {
            val templatesMap: MutableMap<String, Template> = hashMapOf()
            for (template in templates) {
                if(template is Template){
                    templatesMap[template.id] = template
                }
            }
            return templatesMap
        }

        /**
         * Builds the action part of a cell: the tap and long-press action id arrays and the right
         * and left lists of ActionViewModel resolved from the actions list. When forbiddenActions
         * is given, every id in it is removed from all four lists; otherwise the template's ids
         * are used as configured. With a null template only the two empty id arrays set at the
         * start are filled in.
         */
        private fun generateViewModel(
            template: Template?,
            forbiddenActions: List<String>?,
            actions: List<Action>
        ): TemplateViewModel {


            // Rebuilt from the whole actions list on every call, and getCellViewModel calls this
            // once per cell, so each lookup reflects exactly the list passed in.
            val map = generateActionsMap(actions)

            val templateViewModel = TemplateViewModel()
            // Starting from empty arrays means tap and long-press are set even when the template
            // is null.
            templateViewModel.tapAction = arrayOf()
            templateViewModel.longPressAction = arrayOf()

            // An empty forbiddenActions list also takes this branch; it removes nothing, and the
            // tap and long-press ids are collected into new arrays in template order.
            if (forbiddenActions != null && template != null) {

                val tapAction: ArrayList<String> = arrayListOf()
                // Keeps template order while dropping forbidden ids: a tapAction of
                // ["open","delete"] with forbiddenActions ["delete"] yields ["open"].
                template.tapAction.forEach { action ->
                    if (!forbiddenActions.contains(action)){
                        tapAction.add(action)
                    }
                }
                templateViewModel.tapAction = tapAction.toTypedArray()


                // Long-press ids are filtered against the same forbidden list, independently of
                // the tap ids.
                val longPressAction: ArrayList<String> = arrayListOf()
                template.longPressAction.forEach { action ->
                    if (!forbiddenActions.contains(action)){
                        longPressAction.add(action)
                    }
                }
                templateViewModel.longPressAction = longPressAction.toTypedArray()

                // Each id in template.actionsRight is looked up in the actions map. Ids with no
                // matching action are skipped without error, as are forbidden ones, so the list
                // can be shorter than the template's.
                templateViewModel.actionsRight = ArrayList()
                for (keyAction in template.actionsRight) {
                    val actionViewModel = ActionViewModel()
                    val action: Action? = map[keyAction]
                    if (action != null) {
                        // Compared by action.id, which equals the lookup key because
                        // generateActionsMap keys every action by its id.
                        if(!forbiddenActions.contains(action.id)){
                            // The background colour is set only for a non-empty value, otherwise
                            // the ActionViewModel keeps its own default. A non-empty value still
                            // has to parse through getConfigColor and Color.parseColor, which
                            // throws on a string it cannot read.
                            if(!action.backgroundColor.isNullOrEmpty()){
                                actionViewModel.backgroundColor = Color.parseColor(
                                    ColorManager.getConfigColor(
                                        action.backgroundColor ?: ""
                                    )
                                )
                            }
                            // A missing icon or text is stored as "" rather than null.
                            actionViewModel.icon = action.icon ?: ""
                            actionViewModel.id = action.id
                            actionViewModel.text = action.text ?: ""
                            templateViewModel.actionsRight.add(actionViewModel)
                        }
                    }
                }
                // Left-side actions follow the same rules as the right side: lookup by id, unknown
                // and forbidden ids skipped, background colour only when non-empty.
                templateViewModel.actionsleft = ArrayList()
                for (keyAction in template.actionsLeft) {
                    val actionViewModel = ActionViewModel()
                    val action: Action? = map[keyAction]
                    if (action != null) {
                        if(!forbiddenActions.contains(action.id)) {

                            if(!action.backgroundColor.isNullOrEmpty()) {
                                actionViewModel.backgroundColor = Color.parseColor(
                                    ColorManager.getConfigColor(
                                        action.backgroundColor ?: ""
                                    )
                                )
                            }
                            actionViewModel.icon = action.icon ?: ""
                            actionViewModel.id = action.id
                            actionViewModel.text = action.text ?: ""
                            templateViewModel.actionsleft.add(actionViewModel)
                        }
                    }
                }
            } else {
                if (template != null) {
                    // Without a forbidden list, tap and long-press ids are taken from the template
                    // with no filtering.
                    templateViewModel.tapAction = template.tapAction
                    templateViewModel.longPressAction = template.longPressAction
                    templateViewModel.actionsRight = ArrayList()
                    // Right and left lists are built as in the filtered branch, still skipping ids
                    // that match no action, but with no forbidden check.
                    for (keyAction in template.actionsRight) {
                        val actionViewModel = ActionViewModel()
                        val action: Action? = map[keyAction]
                        if (action != null) {
                            if(!action.backgroundColor.isNullOrEmpty()) {
                                actionViewModel.backgroundColor = Color.parseColor(
                                    ColorManager.getConfigColor(
                                        action.backgroundColor ?: ""
                                    )
                                )
                            }
                            actionViewModel.icon = action.icon ?: ""
                            actionViewModel.id = action.id
                            actionViewModel.text = action.text ?: ""
                            templateViewModel.actionsRight.add(actionViewModel)
                        }
                    }
                    templateViewModel.actionsleft = ArrayList()
                    for (keyAction in template.actionsLeft) {
                        val actionViewModel = ActionViewModel()
                        val action: Action? = map[keyAction]
                        if (action != null) {
                            if(!action.backgroundColor.isNullOrEmpty()){
                                actionViewModel.backgroundColor = Color.parseColor(
                                    ColorManager.getConfigColor(
                                        action.backgroundColor ?: ""
                                    )
                                )
                            }
                            actionViewModel.icon = action.icon ?: ""
                            actionViewModel.id = action.id
                            actionViewModel.text = action.text ?: ""
                            templateViewModel.actionsleft.add(actionViewModel)
                        }
                    }
                }
            }

            // For a null template the result holds only the two empty id arrays; the left and
            // right action lists are not assigned here.
            return templateViewModel
        }

        /**
         * Builds one cell model for one data object. A NoDoctorObject gets its own model, a null
         * template gives null, and otherwise the runtime type of template.mapping selects the
         * model class and the fields to fill. Each field comes from computeWithRightSource(path,
         * data, computer) and is copied only when it has the expected type or is non-null, so the
         * model keeps its default for anything missing. Fields shared by all models, and the
         * actions from generateViewModel, are set after the type branches.
         */
        @JvmStatic
        fun getCellViewModel(
            iscard: Boolean,
            data: Any,
            identifiant: Any,
            template: Template?,
            forbiddenActions: List<String>?,
            actions: List<Action> ,
            computer: ValueComputer?
        ): GenericTypeOfView? {

            // Checked before the template, so a NoDoctorObject yields a model even when the
            // template is null. This model skips everything set further down: identifiant,
            // actions, labels and the card flag.
            if(data is NoDoctorObject){
                val model = NoDoctorViewModel()
                model.noDoctorObject = data
                return model
            }

            // Remains null when no branch below matches the mapping type; the shared assignments
            // then skip it and the method returns null.
            var viewModel: CellViewModel? = null

            if (template != null) {

                // Exact class match: subclasses of these mappings fall through to the next branches
                if (template.mapping::class == RightImageSecondaryLabelMapping::class) {
                    viewModel = RightImageViewSecondaryLabelModel()

                    val inViewModel = viewModel

                    val imageViewModel = ImageViewModel()
                    // The action ids are copied unchanged from the mapping; only the image source
                    // is resolved against the data object.
                    imageViewModel.action = (template.mapping as RightImageSecondaryLabelMapping).rightImage.action
                    imageViewModel.source = computeWithRightSource((template.mapping as RightImageSecondaryLabelMapping).rightImage.source, data, computer)
                    imageViewModel.isRound = (template.mapping as RightImageSecondaryLabelMapping).image.isRound
                    inViewModel.rightImage = imageViewModel

                    // Stored only when the resolved value is a Boolean; null or any other type
                    // leaves the model's default.
                    val notificationImage = computeWithRightSource((template.mapping as RightImageSecondaryLabelMapping).notificationImage, data, computer)
                    if(notificationImage is Boolean){
                        inViewModel.notificationImage = notificationImage
                    }

                    // A fixed computed path, "COMPUTED:customView". With a computer the value
                    // comes from computer.computeValue; without one the same string is handed to
                    // SourceEngine.getSource. Only a ListCustomView result is kept.
                    val customView = computeWithRightSource(PATTERN+":customView", data, computer)
                    if(customView is ListCustomView){
                        inViewModel.customView = customView
                    }

                    // Same route for "COMPUTED:isDimmed"; only a Boolean result is kept.
                    val isDimmed  = computeWithRightSource(PATTERN+":"+"isDimmed", data, computer)
                    if(isDimmed is Boolean){
                        inViewModel.isDimmed = isDimmed
                    }

                } else if (template.mapping::class == TwoRightElementSecondaryLabelMapping::class) {
                    viewModel = TwoRightElementViewSecondaryLabelModel()

                    val inViewModel = viewModel

                    // Both right labels are stored through toString, so a resolved number 3
                    // becomes "3"; a null result leaves the label unset.
                    val rightTopLabel = computeWithRightSource((template.mapping as TwoRightElementSecondaryLabelMapping).rightTopLabel, data, computer)
                    if(rightTopLabel != null) {
                        inViewModel.rightTopLabel = rightTopLabel.toString()
                    }

                    val rightBottomLabel = computeWithRightSource((template.mapping as TwoRightElementSecondaryLabelMapping).rightBottomLabel, data, computer)
                    if(rightBottomLabel != null) {
                        inViewModel.rightBottomLabel = rightBottomLabel.toString()
                    }
                } else if(template.mapping is SubElementsMetaCellMapping) {

                    // Branches are tried top to bottom and only the first match runs, so a mapping
                    // that passes several of the is checks from here on gets the model of the
                    // earliest one. Moving a branch can change which model a mapping produces.
                    val mapping = (template.mapping as SubElementsMetaCellMapping)
                    val inViewModel = SubElementsMetaCellViewModel()

                    // The shared block after the branches resolves template.mapping.mainLabel, the
                    // same path, and writes it again when non-null, so a computer is asked for
                    // this path twice.
                    val labelSubText = computeWithRightSource(mapping.mainLabel, data, computer)
                    if(labelSubText != null) {
                        inViewModel.mainLabel = labelSubText.toString()
                    }

                    val subTextLabelColor = computeWithRightSource(mapping.mainLabelColor, data, computer)
                    // The colour is accepted only as an Int; a String colour is ignored and the
                    // model keeps its default.
                    if(subTextLabelColor is Int) {
                        inViewModel.mainLabelColor = subTextLabelColor
                    }

                    val secondLabelSubText = computeWithRightSource(mapping.secondLabel, data, computer)
                    if(secondLabelSubText != null) {
                        inViewModel.secondLabel = secondLabelSubText.toString()
                    }

                    // The left icon's source, small image and small image background colour all
                    // come from the data. A background colour that is not an Int becomes null
                    // through as? instead of throwing.
                    val icon = ImageViewModel()
                    icon.source = computeWithRightSource(mapping.image.source, data, computer)
                    icon.smallImageSource = computeWithRightSource(mapping.image.smallImageSource, data, computer)
                    icon.iconBackgroundColor = computeWithRightSource(mapping.image.smallImageBackgroundColor, data, computer) as? Int
                    inViewModel.image = icon

                    val rightImage = ImageViewModel()
                    // The right image keeps its configured action and round flag; only its source
                    // depends on the data.
                    rightImage.action = mapping.rightImage.action
                    rightImage.source = computeWithRightSource(mapping.rightImage.source, data, computer)
                    rightImage.isRound = mapping.rightImage.isRound
                    inViewModel.rightImage = rightImage

                    val subElementViewModel = SubElementViewModel()
                    // The action is set even when no sub-elements resolve, but the
                    // SubElementViewModel is attached to the model only when the source gives a
                    // non-null value.
                    subElementViewModel.action = mapping.subElements?.action
                    val subElementsViewModel = computeWithRightSource(mapping.subElements?.source, data, computer)
                    if(subElementsViewModel != null){
                        // Arrays keep their element type at runtime, so the value must be an array
                        // created with SubElementItem or a subtype as its element type. A List or
                        // an array of another element type throws ClassCastException here.
                        subElementViewModel.subElementItem = subElementsViewModel as Array<SubElementItem>
                        inViewModel.subElements = subElementViewModel
                    }

                    // A null elements list gives an empty chip list, so mainChipsArray is always
                    // assigned, possibly to an empty list.
                    val elements = ArrayList<TemplateElementViewModel>()
                    mapping.elements?.let {
                        for (element: TemplateElement in it){
                            val elementVM = TemplateElementViewModel()
                            val label = computeWithRightSource(element.label, data, computer)
                            if(label != null) {
                                elementVM.label = label.toString()
                            }
                            // Element colours that resolve to a non-Int, a String for example,
                            // become null through as? instead of throwing.
                            val backgroundColor = computeWithRightSource(element.backgroundColor, data, computer)
                            if(backgroundColor != null) {
                                elementVM.backgroundColor = backgroundColor as? Int
                            }

                            val foregroundColor = computeWithRightSource(element.foregroundColor, data, computer)
                            if(foregroundColor != null) {
                                elementVM.foregroundColor = foregroundColor as? Int
                            }

                            elements.add(elementVM)
                        }
                    }
                    inViewModel.mainChipsArray = elements


                    viewModel = inViewModel
                } else if(template.mapping is TwoRightElementWithElementsCollectionMapping) {

                    val mapping = (template.mapping as TwoRightElementWithElementsCollectionMapping)
                    val inViewModel = TwoRightElementWithElementsCollectionViewModel()


                    // A null right label leaves the field unset; any other value is stored as
                    // text.
                    val rightTopLabel = computeWithRightSource(mapping.rightTopLabel, data, computer)
                    if(rightTopLabel != null) {
                        inViewModel.rightTopLabel = rightTopLabel.toString()
                    }

                    // The bottom-right value is stored in rightBottomCount as text, so a resolved
                    // 5 becomes "5".
                    val rightBottomLabel = computeWithRightSource(mapping.rightBottomLabel, data, computer)
                    if(rightBottomLabel != null) {
                        inViewModel.rightBottomCount = rightBottomLabel.toString()
                    }

                    val secondaryLabel = computeWithRightSource(mapping.secondaryLabel, data, computer)
                    if(secondaryLabel != null) {
                        inViewModel.secondaryLabel = secondaryLabel.toString()
                    }

                    // This colour is kept only when it resolves to a String, whereas the image
                    // colours in this branch must be Int.
                    val secondaryLabelColor = computeWithRightSource(mapping.secondaryLabelColor, data, computer)
                    if(secondaryLabelColor is String) {
                        inViewModel.secondaryLabelColor = secondaryLabelColor
                    }

                    // The isBold path has to resolve to a ViewHolderGenericNotCard.TextStyle; a
                    // Boolean or any other value is ignored.
                    val bold = computeWithRightSource(template.mapping.isBold, data, computer)
                    if(bold is ViewHolderGenericNotCard.TextStyle) {
                        inViewModel.textStyle = bold
                    }

                    val icon = ImageViewModel()
                    icon.source = computeWithRightSource(mapping.image.source, data, computer)
                    icon.smallImageSource = computeWithRightSource(mapping.image.smallImageSource, data, computer)
                    icon.iconBackgroundColor = computeWithRightSource(mapping.image.smallImageBackgroundColor, data, computer) as? Int
                    inViewModel.image = icon


                    val elements = ArrayList<TemplateElementViewModel>()
                    // Each configured element becomes one TemplateElementViewModel in the same
                    // order, with its label as text and its colours as Int or null.
                    mapping.elements.let {
                        for (element: TemplateElement in it){
                            val elementVM = TemplateElementViewModel()
                            val label = computeWithRightSource(element.label, data, computer)
                            if(label != null) {
                                elementVM.label = label.toString()
                            }
                            val backgroundColor = computeWithRightSource(element.backgroundColor, data, computer)
                            if(backgroundColor != null) {
                                elementVM.backgroundColor = backgroundColor as? Int
                            }

                            val foregroundColor = computeWithRightSource(element.foregroundColor, data, computer)
                            if(foregroundColor != null) {
                                elementVM.foregroundColor = foregroundColor as? Int
                            }

                            elements.add(elementVM)
                        }
                    }
                    inViewModel.elements = elements


                    viewModel = inViewModel
                } else if(template.mapping is ThirdPartSecondaryLabelMapping) {

                    viewModel = ThirdPartViewSecondaryLabelModel()

                    val inViewModel = viewModel


                    // The top and bottom right images each keep their configured action and
                    // resolve their source from the data.
                    val rightTopImage = ImageViewModel()
                    rightTopImage.action = (template.mapping as ThirdPartSecondaryLabelMapping).rightTopImage.action
                    rightTopImage.source = computeWithRightSource((template.mapping as ThirdPartSecondaryLabelMapping).rightTopImage.source, data, computer)
                    rightTopImage.isRound = (template.mapping as ThirdPartSecondaryLabelMapping).image.isRound
                    inViewModel.rightTopImage = rightTopImage

                    val rightBottomImage = ImageViewModel()
                    rightBottomImage.action = (template.mapping as ThirdPartSecondaryLabelMapping).rightBottomImage.action
                    rightBottomImage.source = computeWithRightSource((template.mapping as ThirdPartSecondaryLabelMapping).rightBottomImage.source, data, computer)
                    rightBottomImage.isRound = (template.mapping as ThirdPartSecondaryLabelMapping).image.isRound
                    inViewModel.rightBottomImage = rightBottomImage


                    // Text fields and their colours in this branch go through toString when
                    // non-null, so a colour ends up as a String whatever type the source returns.
                    val mainLabelBis = computeWithRightSource((template.mapping as ThirdPartSecondaryLabelMapping).mainLabelBis, data, computer)
                    if(mainLabelBis != null) {
                        inViewModel.mainLabelBis = mainLabelBis.toString()
                    }

                    val bottomFirstElement = computeWithRightSource((template.mapping as ThirdPartSecondaryLabelMapping).bottomFirstElement, data, computer)
                    if(bottomFirstElement != null) {
                        inViewModel.bottomFirstElement = bottomFirstElement.toString()
                    }

                    val bottomFirstElementColor = computeWithRightSource((template.mapping as ThirdPartSecondaryLabelMapping).bottomFirstElementColor, data, computer)
                    if(bottomFirstElementColor != null) {
                        inViewModel.bottomFirstElementColor = bottomFirstElementColor.toString()
                    }

                    // Icons are stored as returned, with no conversion.
                    val bottomFirstElementIcon = computeWithRightSource((template.mapping as ThirdPartSecondaryLabelMapping).bottomFirstElementIcon, data, computer)
                    if(bottomFirstElementIcon != null) {
                        inViewModel.bottomFirstElementIcon = bottomFirstElementIcon
                    }

                    val bottomSecondElement = computeWithRightSource((template.mapping as ThirdPartSecondaryLabelMapping).bottomSecondElement, data, computer)
                    if(bottomSecondElement != null) {
                        inViewModel.bottomSecondElement = bottomSecondElement.toString()
                    }

                    val bottomSecondElementColor = computeWithRightSource((template.mapping as ThirdPartSecondaryLabelMapping).bottomSecondElementColor, data, computer)
                    if(bottomSecondElementColor != null) {
                        inViewModel.bottomSecondElementColor = bottomSecondElementColor.toString()
                    }

                    val bottomSecondElementIcon = computeWithRightSource((template.mapping as ThirdPartSecondaryLabelMapping).bottomSecondElementIcon, data, computer)
                    if(bottomSecondElementIcon != null) {
                        inViewModel.bottomSecondElementIcon = bottomSecondElementIcon
                    }

                    // bottomLabel is kept only when it is already a String; a non-String value is
                    // dropped rather than converted as the bottom elements above are.
                    val bottomLabel = computeWithRightSource((template.mapping as ThirdPartSecondaryLabelMapping).bottomLabel, data, computer)
                    if(bottomLabel is String) {
                        inViewModel.bottomLabel = bottomLabel
                    }

                    // The small top image keeps any non-null value; its colour is kept only when
                    // it is a String.
                    val topSmallImage = computeWithRightSource(
                        (template.mapping as ThirdPartSecondaryLabelMapping).image.topSmallImageSource, data, computer
                    )
                    if(topSmallImage != null) {
                        inViewModel.topSmallImage = topSmallImage
                    }

                    val color = computeWithRightSource((template.mapping as ThirdPartSecondaryLabelMapping).image.topSmallImageColor, data, computer)
                    val strColor = color as? String
                    if(strColor != null) {
                        inViewModel.topSmallImageColor = strColor
                    }

                } else if(template.mapping is PatientRelativeContactMapping) {

                    viewModel = PatientRelativeContactModel()

                    val inViewModel = viewModel


                    val rightTopImage = ImageViewModel()
                    // rightTopImage is optional in this mapping. When absent, the image gets an
                    // empty action array and a null source, because computeWithRightSource returns
                    // null for a null path.
                    rightTopImage.action = (template.mapping as PatientRelativeContactMapping).rightTopImage?.action ?: arrayOf()
                    rightTopImage.source = computeWithRightSource((template.mapping as PatientRelativeContactMapping).rightTopImage?.source, data, computer)
                    inViewModel.rightTopImage = rightTopImage


                    // The secondary label must be a String, while the bottom elements and their
                    // colours below are converted with toString.
                    val secondarylabel = computeWithRightSource((template.mapping as PatientRelativeContactMapping).secondaryLabel, data, computer)
                    if(secondarylabel is String) {
                        inViewModel.secondaryLabel = secondarylabel
                    }

                    val bottomFirstElement = computeWithRightSource((template.mapping as PatientRelativeContactMapping).bottomFirstElement, data, computer)
                    if(bottomFirstElement != null) {
                        inViewModel.bottomFirstElement = bottomFirstElement.toString()
                    }

                    val bottomFirstElementColor = computeWithRightSource((template.mapping as PatientRelativeContactMapping).bottomFirstElementColor, data, computer)
                    if(bottomFirstElementColor != null) {
                        inViewModel.bottomFirstElementColor = bottomFirstElementColor.toString()
                    }

                    val bottomSecondElement = computeWithRightSource((template.mapping as PatientRelativeContactMapping).bottomSecondElement, data, computer)
                    if(bottomSecondElement != null) {
                        inViewModel.bottomSecondElement = bottomSecondElement.toString()
                    }

                    val bottomSecondElementcolor = computeWithRightSource((template.mapping as PatientRelativeContactMapping).bottomSecondElementColor, data, computer)
                    if(bottomSecondElementcolor != null) {
                        inViewModel.bottomSecondElementColor = bottomSecondElementcolor.toString()
                    }

                    val bottomLabel = computeWithRightSource((template.mapping as PatientRelativeContactMapping).bottomLabel, data, computer)
                    if(bottomLabel is String) {
                        inViewModel.bottomLabel = bottomLabel
                    }


                }else if(template.mapping is LeftIconMapping){
                    viewModel = LeftIconModel()
                    val inViewModel = viewModel

                    // Assigned as returned, null included, so a missing icon clears leftIconField
                    // rather than leaving its default.
                    val iconField = computeWithRightSource((template.mapping as LeftIconMapping).leftIcon, data, computer)
                    inViewModel.leftIconField= iconField

                    // The icon colour applies only as an Int.
                    val iconColor = computeWithRightSource((template.mapping as LeftIconMapping).leftIconColor, data, computer)
                    if (iconColor is Int) {
                        inViewModel.leftIconColor = iconColor
                    }
                }else if(template.mapping is TitleModelMapping){
                    viewModel = TitleModel()

                    val inViewModel = viewModel


                    // Labels are kept only as Strings, styles as any non-null value and the
                    // notification dot only as a Boolean.
                    val secondaryLabel = computeWithRightSource((template.mapping as TitleModelMapping).secondaryLabel, data, computer)
                    if(secondaryLabel is String) {
                        inViewModel.secondaryLabel = secondaryLabel
                    }
                    val secondaryStyle = computeWithRightSource((template.mapping as TitleModelMapping).secondaryLabelStyle, data, computer)
                    if(secondaryStyle != null) {
                        inViewModel.secondaryLabelStyle = secondaryStyle
                    }
                    val thirdLabel = computeWithRightSource((template.mapping as TitleModelMapping).thirdLabel, data, computer)
                    if(thirdLabel is String) {
                        inViewModel.thirdLabel = thirdLabel
                    }
                    val thirdStyle = computeWithRightSource((template.mapping as TitleModelMapping).thirdLabelStyle, data, computer)
                    if(thirdStyle != null) {
                        inViewModel.thirdLabelStyle = thirdStyle
                    }
                    val notificationDot = computeWithRightSource((template.mapping as TitleModelMapping).notificationDot, data, computer)
                    if(notificationDot is Boolean) {
                        inViewModel.notificationDot = notificationDot
                    }
                }
                else if (template.mapping is MultiSecondaryLabelMapping) {
                    viewModel = MultiSecondaryModel()

                    val inViewModel = viewModel


                    // Every label and colour in this branch is kept only when it resolves to a
                    // String; numbers and other values are dropped rather than converted.
                    val firstSecondaryLabel = computeWithRightSource((template.mapping as MultiSecondaryLabelMapping).firstLeftLabel, data, computer)
                    if (firstSecondaryLabel is String) {
                        inViewModel.firstLeftLabel = firstSecondaryLabel
                    }

                    val secondLabel = computeWithRightSource((template.mapping as MultiSecondaryLabelMapping).secondLeftlabel, data, computer)
                    if (secondLabel is String) {
                        inViewModel.secondLeftlabel = secondLabel
                    }

                    val objectiveLabel = computeWithRightSource((template.mapping as MultiSecondaryLabelMapping).objectiveLabel, data, computer)
                    if (objectiveLabel is String) {
                        inViewModel.objectiveLabel = objectiveLabel
                    }

                    val secondarLabelColor = computeWithRightSource((template.mapping as MultiSecondaryLabelMapping).leftLabelColor, data, computer)
                    if (secondarLabelColor is String) {
                        inViewModel.leftLabelColor = secondarLabelColor
                    }

                    val firstRightLabel = computeWithRightSource((template.mapping as MultiSecondaryLabelMapping).firstRightLabel, data, computer)
                    if (firstRightLabel is String) {
                        inViewModel.firstRightLabel = firstRightLabel
                    }

                    val secondarRightLabelColor = computeWithRightSource((template.mapping as MultiSecondaryLabelMapping).rightLabelColor, data, computer)
                    if (secondarRightLabelColor is String) {
                        inViewModel.rightLabelColor = secondarRightLabelColor
                    }

                    val secondRightLabel = computeWithRightSource((template.mapping as MultiSecondaryLabelMapping).secondRightlabel, data, computer)
                    if (secondRightLabel is String) {
                        inViewModel.secondRightLabel = secondRightLabel
                    }

                    val topRightLabel = computeWithRightSource((template.mapping as MultiSecondaryLabelMapping).topRightLabel, data, computer)
                    if (topRightLabel is String) {
                        inViewModel.topRightLabel = topRightLabel
                    }

                    val topRightLabelColor = computeWithRightSource((template.mapping as MultiSecondaryLabelMapping).topRightLabelColor, data, computer)
                    if (topRightLabelColor is String) {
                        inViewModel.topRightLabelColor = topRightLabelColor
                    }

                    // Images in this branch are kept as any non-null value.
                    val mainLabelImage = computeWithRightSource((template.mapping as MultiSecondaryLabelMapping).mainLabelImage, data, computer)
                    if (mainLabelImage != null) {
                        inViewModel.mainLabelImage = mainLabelImage
                    }

                    val rightLabelImage = computeWithRightSource((template.mapping as MultiSecondaryLabelMapping).rightLabelImage, data, computer)
                    if (rightLabelImage != null) {
                        inViewModel.rightLabelImage = rightLabelImage
                    }

                    val rightImage = ImageViewModel()
                    // The right image keeps its configured action; its source is resolved from the
                    // data.
                    rightImage.action = (template.mapping as MultiSecondaryLabelMapping).rightImage.action
                    rightImage.source = computeWithRightSource((template.mapping as MultiSecondaryLabelMapping).rightImage.source, data, computer)
                    inViewModel.rightImage = rightImage
                }
                else if (template.mapping is DualSecondaryLabelMapping) {
                    viewModel = DualSecondaryModel()

                    val inViewModel = viewModel


                    val secondaryLabel = computeWithRightSource((template.mapping as DualSecondaryLabelMapping).secondaryLabel, data, computer)
                    if (secondaryLabel is String) {
                        inViewModel.secondaryLabel = secondaryLabel
                    }

                    val centerLabel = computeWithRightSource((template.mapping as DualSecondaryLabelMapping).centerLabel, data, computer)
                    if (centerLabel is String) {
                        inViewModel.centerLabel = centerLabel
                    }

                    val centerLabelColor = computeWithRightSource((template.mapping as DualSecondaryLabelMapping).centerLabelColor, data, computer)
                    if (centerLabelColor is String) {
                        inViewModel.centerLabelColor = centerLabelColor
                    }

                    val secondLabelColor = computeWithRightSource((template.mapping as DualSecondaryLabelMapping).secondaryLabelColor, data, computer)
                    if (secondLabelColor is String) {
                        inViewModel.secondaryLabelColor = secondLabelColor
                    }

                    val notificationImage = computeWithRightSource((template.mapping as DualSecondaryLabelMapping).notificationImage, data, computer)
                    if (notificationImage != null) {
                        inViewModel.notificationImage = notificationImage
                    }

                    // The source is resolved first so the action can depend on it: when no source
                    // resolves, the action becomes an empty array, so a right image with nothing
                    // to show carries no action ids.
                    val rightImage = ImageViewModel()
                    rightImage.source = computeWithRightSource((template.mapping as DualSecondaryLabelMapping).rightImage.source, data, computer)
                    if (rightImage.source == null) {
                        rightImage.action = arrayOf()
                    } else {
                        rightImage.action = (template.mapping as DualSecondaryLabelMapping).rightImage.action
                    }
                    inViewModel.rightImage = rightImage

                }
                else if (template.mapping is FourthPartLabelMapping) {
                    viewModel = FourthPartModel()

                    val inViewModel = viewModel


                    // All labels and colours in this branch are kept only as Strings.
                    val leftTopLabel = computeWithRightSource((template.mapping as FourthPartLabelMapping).leftTopLabel, data, computer)
                    if (leftTopLabel is String) {
                        inViewModel.leftTopLabel = leftTopLabel
                    }

                    val leftTopLabelColor = computeWithRightSource((template.mapping as FourthPartLabelMapping).leftTopLabelColor, data, computer)
                    if (leftTopLabelColor is String) {
                        inViewModel.leftTopLabelColor = leftTopLabelColor
                    }

                    val rightTopLabel = computeWithRightSource((template.mapping as FourthPartLabelMapping).rightTopLabel, data, computer)
                    if (rightTopLabel is String) {
                        inViewModel.rightTopLabel = rightTopLabel
                    }

                    val rightTopLabelColor = computeWithRightSource((template.mapping as FourthPartLabelMapping).rightTopLabelColor, data, computer)
                    if (rightTopLabelColor is String) {
                        inViewModel.rightTopLabelColor = rightTopLabelColor
                    }

                    val secondLabel = computeWithRightSource((template.mapping as FourthPartLabelMapping).secondaryLabel, data, computer)
                    if (secondLabel is String) {
                        inViewModel.secondaryLabel = secondLabel
                    }

                    val secondLabelColor = computeWithRightSource((template.mapping as FourthPartLabelMapping).secondaryLabelColor, data, computer)
                    if (secondLabelColor is String) {
                        inViewModel.secondaryLabelColor = secondLabelColor
                    }

                    val secondLabelBackgroundColor = computeWithRightSource((template.mapping as FourthPartLabelMapping).secondaryLabelBackgroundColor, data, computer)
                    if (secondLabelBackgroundColor is String) {
                        inViewModel.secondaryLabelBackgroundColor = secondLabelBackgroundColor
                    }

                    val bottomFirstElement = computeWithRightSource((template.mapping as FourthPartLabelMapping).bottomFirstElement, data, computer)
                    if (bottomFirstElement is String) {
                        inViewModel.bottomFirstElement = bottomFirstElement
                    }

                    val bottomFirstElementColor = computeWithRightSource((template.mapping as FourthPartLabelMapping).bottomFirstElementColor, data, computer)
                    if (bottomFirstElementColor is String) {
                        inViewModel.bottomFirstElementColor = bottomFirstElementColor
                    }

                    // The first bottom image is kept as any non-null value, unlike the String-only
                    // fields around it.
                    val bottomFirstElementImage = computeWithRightSource((template.mapping as FourthPartLabelMapping).bottomFirstElementImage, data, computer)
                    if (bottomFirstElementImage != null) {
                        inViewModel.bottomFirstElementImage = bottomFirstElementImage
                    }

                    val bottomSecondElement = computeWithRightSource((template.mapping as FourthPartLabelMapping).bottomSecondElement, data, computer)
                    if (bottomSecondElement is String) {
                        inViewModel.bottomSecondElement = bottomSecondElement
                    }

                    val bottomSecondElementColor = computeWithRightSource((template.mapping as FourthPartLabelMapping).bottomSecondElementColor, data, computer)
                    if (bottomSecondElementColor is String) {
                        inViewModel.bottomSecondElementColor = bottomSecondElementColor
                    }

                    // The ribbon value read here goes to showRibbon only as a String; the shared
                    // block after the branches stores the raw result of the same path in
                    // showRibon.
                    val showRibbon = computeWithRightSource((template.mapping as FourthPartLabelMapping).showRibon, data, computer)
                    if (showRibbon is String) {
                        inViewModel.showRibbon = showRibbon
                    }

                    val bottomThirdElement = computeWithRightSource((template.mapping as FourthPartLabelMapping).bottomThirdElement, data, computer)
                    if (bottomThirdElement is String) {
                        inViewModel.bottomThirdElement = bottomThirdElement
                    }

                    val bottomThirdElementColor = computeWithRightSource((template.mapping as FourthPartLabelMapping).bottomThirdElementColor, data, computer)
                    if (bottomThirdElementColor is String) {
                        inViewModel.bottomThirdElementColor = bottomThirdElementColor
                    }

                    val bottomFourthElement = computeWithRightSource((template.mapping as FourthPartLabelMapping).bottomFourthElement, data, computer)
                    if (bottomFourthElement is String) {
                        inViewModel.bottomFourthElement = bottomFourthElement
                    }

                    val bottomFourthElementColor = computeWithRightSource((template.mapping as FourthPartLabelMapping).bottomFourthElementColor, data, computer)
                    if (bottomFourthElementColor is String) {
                        inViewModel.bottomFourthElementColor = bottomFourthElementColor
                    }

                }
                else if (template.mapping is ContentFactoryLabelMapping) {
                    viewModel = ContentFactoryModel()

                    val inViewModel = viewModel


                    // Icons and content values are kept when non-null; titles and descriptions
                    // only as Strings.
                    val topRightIconFirst = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).topRightIconFirst, data, computer)
                    if (topRightIconFirst != null) {
                        inViewModel.topRightIconFirst = topRightIconFirst
                    }

                    // The colour is gated on the icon, not on itself: when topRightIconFirst
                    // resolves, topRightIconColorFirst is written even if the colour resolved to
                    // null.
                    val topRightIconColorFirst = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).topRightIconColorFirst, data, computer)
                    if (topRightIconFirst != null) {
                        inViewModel.topRightIconColorFirst = topRightIconColorFirst
                    }

                    val bottomRightIconFirst = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).bottomRightIconFirst, data, computer)
                    if (bottomRightIconFirst != null) {
                        inViewModel.bottomRightIconFirst = bottomRightIconFirst
                    }

                    val contentLabelFirst = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).contentLabelFirst, data, computer)
                    if (contentLabelFirst != null) {
                        inViewModel.contentLabelFirst = contentLabelFirst
                    }

                    val titleFirst = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).titleLabelFirst, data, computer)
                    if (titleFirst is String) {
                        inViewModel.titleLabelFirst = titleFirst
                    }

                    val descriptionFirst = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).descriptionLabelFirst, data, computer)
                    if (descriptionFirst is String) {
                        inViewModel.descriptionLabelFirst = descriptionFirst
                    }

                    val topRightIconSecondFirst = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).topRightIconSecond, data, computer)
                    if (topRightIconSecondFirst != null) {
                        inViewModel.topRightIconSecond = topRightIconSecondFirst
                    }

                    val topRightIconColorSecond = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).topRightIconColorSecond, data, computer)
                    // Same gating for the second icon: the colour is written whenever
                    // topRightIconSecond resolved, null colour included.
                    if (topRightIconSecondFirst != null) {
                        inViewModel.topRightIconColorSecond = topRightIconColorSecond
                    }

                    val bottomRightIconSecondFirst = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).bottomRightIconSecond, data, computer)
                    if (bottomRightIconSecondFirst != null) {
                        inViewModel.bottomRightIconSecond = bottomRightIconSecondFirst
                    }

                    val contentLabelSecondFirst = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).contentLabelSecond, data, computer)
                    if (contentLabelSecondFirst != null) {
                        inViewModel.contentLabelSecond = contentLabelSecondFirst
                    }

                    val titleSecondFirst = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).titleLabelSecond, data, computer)
                    if (titleSecondFirst is String) {
                        inViewModel.titleLabelSecond = titleSecondFirst
                    }

                    val descriptionSecondFirst = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).descriptionLabelSecond, data, computer)
                    if (descriptionSecondFirst is String) {
                        inViewModel.descriptionLabelSecond = descriptionSecondFirst
                    }

                    // The text colour is stored as any non-null value, with no type check.
                    val textColor = computeWithRightSource((template.mapping as ContentFactoryLabelMapping).textColor, data, computer)
                    if (textColor != null) {
                        inViewModel.textColor = textColor
                    }

                }
                else if(template.mapping is BasicLabelsAndIconsMapping){
                    val mapping = template.mapping as BasicLabelsAndIconsMapping
                    viewModel = BasicLabelsAndIconsModel()

                    val inViewModel = viewModel

                    // mainLabelColor is set here as an Int, and the shared block after the
                    // branches resolves the same path and sets it again.
                    val secondColor = computeWithRightSource(mapping.mainLabelColor, data, computer)
                    if (secondColor is Int) {
                        inViewModel.mainLabelColor = secondColor
                    }

                    val secondLabelSubText = computeWithRightSource(mapping.secondLabel, data, computer)
                    if(secondLabelSubText != null) {
                        inViewModel.secondLabel = secondLabelSubText.toString()
                    }

                    val secondColorOfTabel = computeWithRightSource(mapping.secondLabelColor, data, computer)
                    if (secondColorOfTabel is Int) {
                        inViewModel.secondLabelColor = secondColorOfTabel
                    }

                    // Line limits apply only as Int; a String such as "2" is ignored.
                    val mainLabelMaxLines = computeWithRightSource(mapping.mainLabelMaxLines, data, computer)
                    if(mainLabelMaxLines is Int) {
                        inViewModel.mainLabelMaxLines = mainLabelMaxLines
                    }

                    val secondLabelMaxLines = computeWithRightSource(mapping.secondLabelMaxLines, data, computer)
                    if(secondLabelMaxLines is Int) {
                        inViewModel.secondLabelMaxLines = secondLabelMaxLines
                    }


                    // Right and left images both keep their configured action and round flag; only
                    // the sources come from the data.
                    val rightImage = ImageViewModel()
                    rightImage.action = mapping.rightImage.action
                    rightImage.source = computeWithRightSource(mapping.rightImage.source, data, computer)
                    rightImage.isRound = mapping.rightImage.isRound
                    inViewModel.rightImage = rightImage

                    val image = ImageViewModel()

                    image.action = mapping.image.action
                    image.source = computeWithRightSource(mapping.image.source, data, computer)
                    image.isRound = mapping.image.isRound
                    inViewModel.leftImage = image

                    // The notification dot is kept only as a Boolean.
                    val notificationDot = computeWithRightSource(mapping.notificationDot, data, computer)
                    if (notificationDot is Boolean) {
                        inViewModel.notificationDot = notificationDot
                    }


                }else if(template.mapping is DynamicFormListMapping){
                    val mapping = template.mapping as DynamicFormListMapping
                    viewModel = DynamicFormListModel()

                    val inViewModel = viewModel

                    // The title is read from the titles path and stored through toString when
                    // non-null.
                    val titles = computeWithRightSource(mapping.titles, data, computer)
                    if(titles != null) {
                        inViewModel.title = titles.toString()
                    }
                    val elements = computeWithRightSource(mapping.elements, data, computer)
                    if(elements != null) {
                        // Generic types are erased, so this cast only checks that the value is a
                        // java.util.List at runtime. A list holding other objects passes here and
                        // fails only when an element is read as a DynamicFormObject.
                        inViewModel.elements = elements as MutableList<DynamicFormListView.DynamicFormObject>
                    }

                }else if(template.mapping is ImageDescriptionAndButtonMapping){
                    val mapping = template.mapping as ImageDescriptionAndButtonMapping
                    viewModel = ImageDescriptionAndButtonModel()

                    val inViewModel = viewModel

                    // Colours in this branch apply only as Int, and labels are stored through
                    // toString when non-null.
                    val secondColor = computeWithRightSource(mapping.mainLabelColor, data, computer)
                    if (secondColor is Int) {
                        inViewModel.mainLabelColor = secondColor
                    }

                    val secondLabelSubText = computeWithRightSource(mapping.secondLabel, data, computer)
                    if(secondLabelSubText != null) {
                        inViewModel.secondLabel = secondLabelSubText.toString()
                    }

                    val secondColorOfTabel = computeWithRightSource(mapping.secondLabelColor, data, computer)
                    if (secondColorOfTabel is Int) {
                        inViewModel.secondLabelColor = secondColorOfTabel
                    }

                    val thirdLabelSubText = computeWithRightSource(mapping.thirdLabel, data, computer)
                    if(thirdLabelSubText != null) {
                        inViewModel.thirdLabel = thirdLabelSubText.toString()
                    }

                    val thirdColorOfTabel = computeWithRightSource(mapping.thirdLabelColor, data, computer)
                    if (thirdColorOfTabel is Int) {
                        inViewModel.thirdLabelColor = thirdColorOfTabel
                    }

                    val topRightImage = ImageViewModel()
                    // The top-right icon and the right image are optional in this mapping: a
                    // missing one gives an empty action array, a null source and a null round
                    // flag.
                    topRightImage.action = mapping.topRightIcon?.action ?: arrayOf()
                    topRightImage.source = computeWithRightSource(mapping.topRightIcon?.source, data, computer)
                    topRightImage.isRound = mapping.topRightIcon?.isRound
                    inViewModel.topRightIcon = topRightImage

                    val image = ImageViewModel()

                    image.action = mapping.image.action
                    image.source = computeWithRightSource(mapping.image.source, data, computer)
                    image.isRound = mapping.image.isRound
                    inViewModel.leftImage = image

                    val rightImage = ImageViewModel()

                    rightImage.action =  mapping.rightImage?.action ?: arrayOf()
                    rightImage.source = computeWithRightSource(mapping.rightImage?.source, data, computer)
                    rightImage.isRound = mapping.rightImage?.isRound
                    inViewModel.rightImage = rightImage
                    // The button text is kept only as a String.
                    val selectButtonText = computeWithRightSource(mapping.selectButtonText, data, computer)
                    if(selectButtonText is String){
                        inViewModel.selectButtonText = selectButtonText
                    }

                    // The isSelected path may return either a Boolean, kept as the selection
                    // state, or an ImageDescriptionModelListener, kept as cardListener. One
                    // resolution feeds both checks, and at most one of them applies.
                    val selected = computeWithRightSource(mapping.isSelected, data, computer)
                    if(selected is Boolean){
                        inViewModel.isSelected = selected
                    }

                    if(selected is ImageDescriptionAndButtonModel.ImageDescriptionModelListener){
                        inViewModel.cardListener = selected
                    }

                    // Uses the same fixed computed paths as the right-image branch, plus
                    // "COMPUTED:isSelectable"; each value is kept only with the expected type.
                    val customView = computeWithRightSource(PATTERN+":customView", data, computer)
                    if(customView is ListCustomView){
                        inViewModel.customView = customView
                    }

                    val isDimmed  = computeWithRightSource(PATTERN+":"+"isDimmed", data, computer)
                    if(isDimmed is Boolean){
                        inViewModel.isDimmed = isDimmed
                    }

                    val isSelectable  = computeWithRightSource(PATTERN+":"+"isSelectable", data, computer)
                    if(isSelectable is Boolean){
                        inViewModel.isSelectable = isSelectable
                    }

                    // The corner tag only gets a source; its action and round flag keep the
                    // ImageViewModel defaults.
                    val cornerTagIcon = ImageViewModel()

                    cornerTagIcon.source =
                        computeWithRightSource(mapping.cornerTagIcon, data, computer)




                    inViewModel.cornerTagIcon = cornerTagIcon

                }else if(template.mapping is ProgressMapping){
                    val mapping = template.mapping as ProgressMapping
                    viewModel = ProgressModel()

                    val inViewModel = viewModel

                    // Colours apply only as Int, line limits only as Int, and the second label is
                    // stored through toString.
                    val secondColor = computeWithRightSource(mapping.mainLabelColor, data, computer)
                    if (secondColor is Int) {
                        inViewModel.mainLabelColor = secondColor
                    }

                    val secondLabelSubText = computeWithRightSource(mapping.secondLabel, data, computer)
                    if(secondLabelSubText != null) {
                        inViewModel.secondLabel = secondLabelSubText.toString()
                    }

                    val secondColorOfTabel = computeWithRightSource(mapping.secondLabelColor, data, computer)
                    if (secondColorOfTabel is Int) {
                        inViewModel.secondLabelColor = secondColorOfTabel
                    }

                    val mainLabelMaxLines = computeWithRightSource(mapping.mainLabelMaxLines, data, computer)
                    if(mainLabelMaxLines is Int) {
                        inViewModel.mainLabelMaxLines = mainLabelMaxLines
                    }

                    val secondLabelMaxLines = computeWithRightSource(mapping.secondLabelMaxLines, data, computer)
                    if(secondLabelMaxLines is Int) {
                        inViewModel.secondLabelMaxLines = secondLabelMaxLines
                    }


                    val image = ImageViewModel()

                    image.action = mapping.image.action
                    // The image and the icon each keep their configured action and round flag,
                    // with the source resolved from the data.
                    image.source = computeWithRightSource(mapping.image.source, data, computer)
                    image.isRound = mapping.image.isRound
                    inViewModel.image = image

                    val icon = ImageViewModel()

                    icon.action = mapping.icon.action
                    icon.source = computeWithRightSource(mapping.icon.source, data, computer)
                    icon.isRound = mapping.icon.isRound
                    inViewModel.icon = icon

                    // The progress value is kept only as an Int: 40 from the computer is stored,
                    // while 40.0 or "40" is ignored.
                    val progressValueBis = computeWithRightSource(mapping.progressValue, data, computer)
                    if(progressValueBis is Int){
                        inViewModel.progressValue = progressValueBis
                    }

                    // The opacity flag is kept only as a Boolean.
                    val isOpaqueBis = computeWithRightSource(mapping.isOpaque, data, computer)
                    if(isOpaqueBis is Boolean){
                        inViewModel.isOpaque = isOpaqueBis
                    }

                }else if(template.mapping is TwoRightTextElementsMapping){
                    val mapping = template.mapping as TwoRightTextElementsMapping
                    viewModel = TwoRightTextElementsModel()

                    val inViewModel = viewModel

                    // The secondary label is stored as returned, with no conversion, while the
                    // third label and the right texts below go through toString.
                    val secondLabelSubText = computeWithRightSource(mapping.secondaryLabel, data, computer)
                    if(secondLabelSubText != null) {
                        inViewModel.secondaryLabel = secondLabelSubText
                    }

                    val thirdLabelSubText = computeWithRightSource(mapping.thirdLabel, data, computer)
                    if(thirdLabelSubText != null) {
                        inViewModel.thirdLabel = thirdLabelSubText.toString()
                    }

                    val thirdColorOfTabel = computeWithRightSource(mapping.thirdLabelColor, data, computer)
                    if (thirdColorOfTabel is Int) {
                        inViewModel.thirdLabelColor = thirdColorOfTabel
                    }


                    val firstRightText = computeWithRightSource(mapping.firstRightText, data, computer)
                    if(firstRightText != null) {
                        inViewModel.firstRightText = firstRightText.toString()
                    }

                    val secondRightText = computeWithRightSource(mapping.secondRightText, data, computer)
                    if(secondRightText != null) {
                        inViewModel.secondRightText = secondRightText.toString()
                    }

                    val image = ImageViewModel()

                    image.source = computeWithRightSource(mapping.image.source, data, computer)
                    image.smallImageSource = computeWithRightSource(mapping.image.smallImageSource, data, computer)
                    // This uses as Int? rather than as? Int: null and Int values pass, but any
                    // other non-null value throws ClassCastException.
                    image.iconBackgroundColor = computeWithRightSource(mapping.image.smallImageBackgroundColor, data, computer) as Int?
                    inViewModel.image = image

                }else if(template.mapping is BubbleTagsModelMapping){
                    viewModel = BubbleTagsModel()
                    val inViewModel = viewModel
                    val mapping = template.mapping as BubbleTagsModelMapping
                    // Labels and colours in this branch are kept only as Strings;
                    // leftTopLabelImage only as a Boolean.
                    val leftTopLabel =  computeWithRightSource(mapping.leftTopLabel, data, computer)
                    if(leftTopLabel is String){
                        inViewModel.leftTopLabel = leftTopLabel
                    }
                    val leftTopLabelColor =  computeWithRightSource(mapping.leftTopLabelColor, data, computer)
                    if(leftTopLabelColor is String){
                        inViewModel.leftTopLabelColor = leftTopLabelColor
                    }
                    val leftTopLabelImage =  computeWithRightSource(mapping.leftTopLabelImage, data, computer)
                    if(leftTopLabelImage is Boolean){
                        inViewModel.leftTopLabelImage = leftTopLabelImage
                    }
                    val leftTopLabelImageColor =  computeWithRightSource(mapping.leftTopLabelImageColor, data, computer)
                    if(leftTopLabelImageColor is String){
                        inViewModel.leftTopLabelImageColor = leftTopLabelImageColor
                    }
                    val rightTopLabel =  computeWithRightSource(mapping.rightTopLabel, data, computer)
                    if(rightTopLabel is String){
                        inViewModel.rightTopLabel = rightTopLabel
                    }
                    val rightTopLabelColor =  computeWithRightSource(mapping.rightTopLabelColor, data, computer)
                    if(rightTopLabelColor is String){
                        inViewModel.rightTopLabelColor = rightTopLabelColor
                    }
                    val bottomFirstElement =  computeWithRightSource(mapping.bottomFirstElement, data, computer)
                    if(bottomFirstElement is String){
                        inViewModel.bottomFirstElement = bottomFirstElement
                    }
                    val bottomFirstElementColor =  computeWithRightSource(mapping.bottomFirstElementColor, data, computer)
                    if(bottomFirstElementColor is String){
                        inViewModel.bottomFirstElementColor = bottomFirstElementColor
                    }
                    val bottomFirstElementImage =  computeWithRightSource(mapping.bottomFirstElementColor, data, computer)
                    if(bottomFirstElementImage != null){
                        inViewModel.bottomFirstElementImage = bottomFirstElementImage
                    }
                    val bottomSecondElement =  computeWithRightSource(mapping.bottomSecondElement, data, computer)
                    if(bottomSecondElement is String){
                        inViewModel.bottomSecondElement = bottomSecondElement
                    }
                    val bottomSecondElementColor =  computeWithRightSource(mapping.bottomSecondElementColor, data, computer)
                    if(bottomSecondElementColor is String){
                        inViewModel.bottomSecondElementColor = bottomSecondElementColor
                    }
                    val bottomThirdElement =  computeWithRightSource(mapping.bottomThirdElement, data, computer)
                    if(bottomThirdElement is String){
                        inViewModel.bottomThirdElement = bottomThirdElement
                    }
                    val bottomThirdElementColor =  computeWithRightSource(mapping.bottomThirdElementColor, data, computer)
                    if(bottomThirdElementColor is String){
                        inViewModel.bottomThirdElementColor = bottomThirdElementColor
                    }
                    val bottomFourthElement =  computeWithRightSource(mapping.bottomFourthElement, data, computer)
                    if(bottomFourthElement is String){
                        inViewModel.bottomFourthElement = bottomFourthElement
                    }
                    val bottomFourthElementColor =  computeWithRightSource(mapping.bottomFourthElementColor, data, computer)
                    if(bottomFourthElementColor is String){
                        inViewModel.bottomFourthElementColor = bottomFourthElementColor
                    }

                }

                // Fields shared by every model built above: identifiant, ribbon value, template
                // id, actions, main label, its style, its colour and the card flag. They are set
                // after the branches, so they overwrite any field of the same name a branch
                // already set.
                if (viewModel != null) {
                    viewModel.identifiant = identifiant
                }
                if (viewModel != null) {
                    // showRibon gets whatever the path resolves to, null included.
                    val showRibon =
                        computeWithRightSource(template.mapping.showRibon, data, computer)
                    viewModel.showRibon = showRibon
                }
                if (viewModel != null) {
                    // The model records the template id; the data entry's key is held separately
                    // in identifiant.
                    viewModel.id = template.id
                }
                // Built even when viewModel is null; the result is then discarded.
                val templateViewModel = generateViewModel(
                    template,
                    forbiddenActions,
                    actions
                )
                if (viewModel != null) {
                    viewModel.templateViewModel = templateViewModel
                }
                // Any non-null value is turned into text, so a numeric label 12 becomes "12"; null
                // leaves the model's default.
                val mainLabel = computeWithRightSource(template.mapping.mainLabel, data, computer)
                if (mainLabel != null && viewModel != null) {
                    viewModel.mainLabel = mainLabel.toString()
                }
                val mainLabelStyle = computeWithRightSource(template.mapping.mainLabelStyle, data, computer)
                if (mainLabelStyle != null && viewModel != null) {
                    viewModel.mainLabelStyle = mainLabelStyle
                }
                // Only an Int colour applies; a String colour resolved for this path is ignored.
                val mainColor = computeWithRightSource(template.mapping.mainLabelColor, data, computer)
                if (mainColor is Int && viewModel != null) {
                    viewModel.mainLabelColor = mainColor
                }

                // The card flag comes from the section's template and is the same for every cell
                // of that section.
                if (viewModel != null) {
                    viewModel.isCard = iscard
                }




                // Second pass for mappings of the SecondaryLabelMapping family. The four types
                // listed first return at once with the model their branch already filled; any
                // other SecondaryLabelMapping gets its secondary label, colour, text style and
                // left image filled here.
                if (template.mapping is SecondaryLabelMapping) {
                    if (template.mapping is TwoRightTextElementsMapping) {
                        return viewModel
                    }else if (template.mapping is SubElementsMetaCellMapping) {
                        return viewModel
                    } else if (template.mapping is DualSecondaryLabelMapping) {
                        return viewModel
                    }
                    else if(template.mapping is TwoRightElementWithElementsCollectionMapping) {
                        return viewModel
                    }
                    else {
                        // Every other SecondaryLabelMapping that reaches this line must have
                        // produced a SecondaryLabelModel in its branch. A model of another class
                        // throws ClassCastException, and a null viewModel also throws, because the
                        // cast is to a non-null type.
                        val InvVm: SecondaryLabelModel = viewModel as SecondaryLabelModel
                        val secondaryLabel = computeWithRightSource(
                            (template.mapping as SecondaryLabelMapping).secondaryLabel,
                            data,
                            computer
                        )
                        // The secondary label and its colour are stored as returned whenever they
                        // are non-null, with no type check.
                        if(secondaryLabel != null) {
                            InvVm.secondaryLabel = secondaryLabel
                        }
                        val color = computeWithRightSource(
                            (template.mapping as SecondaryLabelMapping).secondaryLabelColor,
                            data,
                            computer
                        )
                        if(color != null) {
                            InvVm.secondaryLabelColor = color
                        }

                        // The isBold path resolves the text style, which is applied only when it
                        // is a TextStyle.
                        val style = computeWithRightSource(template.mapping.isBold, data, computer)
                        if(style is ViewHolderGenericNotCard.TextStyle)
                            InvVm.textStyle = style

                        val image = ImageViewModel()

                        // The image keeps its configured action and round flag; its source, border
                        // colour, small image and background colour come from the data.
                        image.action = (template.mapping as SecondaryLabelMapping).image.action
                        image.source = computeWithRightSource(
                            (template.mapping as SecondaryLabelMapping).image.source,
                            data,
                            computer
                        )

                        image.isRound =
                            (template.mapping as SecondaryLabelMapping).image.isRound




                        val borderColor = computeWithRightSource(
                            (template.mapping as SecondaryLabelMapping).image.imageBorderColor,
                            data,
                            computer
                        )

                        // is Int? is true for null as well as for an Int, so a missing border
                        // colour writes null, while a String colour is skipped.
                        if(borderColor is Int?) {
                            image.imageBorderColor = borderColor
                        }

                        val smallImageBackgroundColor = computeWithRightSource(
                            (template.mapping as SecondaryLabelMapping).image.smallImageBackgroundColor,
                            data,
                            computer
                        )
                        // The small image background colour is stored through toString, so an Int
                        // colour becomes its decimal text.
                        if(smallImageBackgroundColor != null) {
                            image.smallImageBackgroundColor =
                                smallImageBackgroundColor.toString()
                        }

                        val smallImageSource = computeWithRightSource(
                            (template.mapping as SecondaryLabelMapping).image.smallImageSource,
                            data,
                            computer
                        )
                        // The small image source is assigned as returned, null included.
                        image.smallImageSource = smallImageSource

                        InvVm.image = image
                    }
                }

                // Reached for mappings outside the SecondaryLabelMapping family; when no type
                // branch matched, the model is still null here.
                return viewModel
            }

            // Reached only when the template is null and the data is not a NoDoctorObject.
            return null
        }

        /**
         * Resolves one source path against a data object. A null or empty path gives null. A path
         * starting with PATTERN goes to computer.computeValue when a computer is given; every
         * other non-empty path goes to SourceEngine.getSource, including a PATTERN path when
         * computer is null. So "COMPUTED:isDimmed" with no computer is looked up by SourceEngine
         * like any plain path.
         */
        @JvmStatic
        fun computeWithRightSource(
            sourcePath: String?,
            data: Any,
            computer: ValueComputer?
        ): Any? {
            if (sourcePath == null) {
                return null
            }
            // This is a plain prefix test, so any path beginning with the characters of PATTERN
            // goes to the computer, not only those followed by ":"; the full path, prefix
            // included, is passed on.
            return if (sourcePath.startsWith(PATTERN) && computer != null) {
                computer.computeValue(sourcePath, data)
            } else if (sourcePath.isNotEmpty()) {
                // SourceEngine receives the path string unchanged, together with the same data
                // object.
                SourceEngine.getSource(sourcePath, data)
            } else {
                null
            }
        }
    }
}
