package fr.jaltetra.ideocm.core.ui.metaListTemplate.templateModel

import com.google.gson.JsonParser

import com.jaltetra.product.mrd.admin.model.config.imf.templates.Template
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.BasicLabelsAndIconsMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.BubbleTagsModelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.ContentFactoryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.DualSecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.DynamicFormListMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.FourthPartLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.ImageDescriptionAndButtonMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.LeftIconMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.Mapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.MultiSecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.PatientRelativeContactMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.ProgressMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.RightImageSecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.SubElementsMetaCellMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.ThirdPartSecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.TitleModelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.TwoRightElementSecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.TwoRightElementWithElementsCollectionMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.TwoRightTextElementsMapping

import com.google.gson.Gson
import com.google.gson.JsonElement

import timber.log.Timber

import org.json.JSONArray

/**
 * Builds Template objects whose mapping is the concrete Mapping subclass named by the template's
 * model field.
 */
object DeserialiseTemplate {

    /**
     * Model names are matched exactly and case-sensitively against Template.model; each one
     * selects a single Mapping subclass below.
     */
    private const val TWO_RIGHT_TEXT_ELEMENT = "twoRightTextElements"
    private const val BASIC_LABELS_ICONS_MODEL = "basicLabelAndIcons"
    private const val TWO_RIGHT_ELEMENTS = "twoRightElements"
    private const val RIGHT_IMAGE = "rightImage"
    private const val TWO_RIGHT_ELEMENT_WITH_ELEMENTS_COLLECTION = "twoRightElementWithElementsCollection"
    private const val THIRD_PART = "thirdPart"
    private const val LEFT_ICON = "leftIcon"
    private const val TITLE_MODEL = "titleModel"
    private const val MULTI_SECONDARY_LABEL = "multiSecondaryLabel"
    private const val DUAL_SECONDARY_LABEL = "dualSecondaryLabel"
    private const val FOURTH_PART_MODEL = "fourthPart"
    private const val CONTENT_FACTORY_MODEL = "contentFactory"
    private const val PROGRESS_BAR_LABEL = "progressModel"
    private const val BUBBLE_TAGS_MODEL_MAPPING = "bubbleTagsModel"
    private const val IMAGE_DESCRIPTION_AND_BUTTON = "imageDescriptionAndButton"
    private const val SUB_ELEMENTS_META_CELL = "subElements"
    private const val DYNAMIC_FORM_LIST_MODEL = "dynamicFormList"
    private const val PATIENT_RELATIVE_MODEL = "thirdPartForPatientRelatives"


    /**
     * @param stringTemplatejson Json  template
     * @return  Template object
     */
    @JvmStatic
    fun deserialiseOneTemplate(stringTemplatejson: String): Template? {
        try {
            val json = JsonParser.parseString(stringTemplatejson).asJsonObject
            val result = Gson().fromJson(stringTemplatejson, Template::class.java) as Template
            val mappingElement: JsonElement? =
                json.get("mapping")//get mapping element from json template
            // An unmatched model throws Error, which the NullPointerException handler below does
            // not catch; deserialiseTemplateArray catches it and skips that template.
            val mapping = when (result.model) {
                TWO_RIGHT_TEXT_ELEMENT -> TwoRightTextElementsMapping::class.java
                BASIC_LABELS_ICONS_MODEL -> BasicLabelsAndIconsMapping::class.java
                TWO_RIGHT_ELEMENTS -> TwoRightElementSecondaryLabelMapping::class.java
                RIGHT_IMAGE -> RightImageSecondaryLabelMapping::class.java
                TWO_RIGHT_ELEMENT_WITH_ELEMENTS_COLLECTION -> TwoRightElementWithElementsCollectionMapping::class.java
                THIRD_PART -> ThirdPartSecondaryLabelMapping::class.java
                LEFT_ICON -> LeftIconMapping::class.java
                TITLE_MODEL -> TitleModelMapping::class.java
                MULTI_SECONDARY_LABEL -> MultiSecondaryLabelMapping::class.java
                DUAL_SECONDARY_LABEL -> DualSecondaryLabelMapping::class.java
                FOURTH_PART_MODEL -> FourthPartLabelMapping::class.java
                CONTENT_FACTORY_MODEL -> ContentFactoryLabelMapping::class.java
                PROGRESS_BAR_LABEL -> ProgressMapping::class.java
                BUBBLE_TAGS_MODEL_MAPPING -> BubbleTagsModelMapping::class.java
                IMAGE_DESCRIPTION_AND_BUTTON -> ImageDescriptionAndButtonMapping::class.java
                SUB_ELEMENTS_META_CELL -> SubElementsMetaCellMapping::class.java
                DYNAMIC_FORM_LIST_MODEL -> DynamicFormListMapping::class.java
                PATIENT_RELATIVE_MODEL -> PatientRelativeContactMapping::class.java
                else -> {
                    throw Error(" Error json template : objet mapping non resolu ")
                }
            }
            val mappingObject = Gson().fromJson(
                mappingElement!!.toString(),
                mapping
            )
            //set mapping to the template
            if (mappingObject != null) {
                result.mapping = mappingObject
            }
            return result
        } catch (e: NullPointerException) {
            Timber.e(e)
            return null
        }

    }

    /**
     * @param stringtemplatesJson
     * @return ArrayList of Templates
     */
    @JvmStatic
    fun deserialiseTemplateArray(stringtemplatesJson: String): ArrayList<Template> {
        // Throws JSONException if the text is not a JSON array; it is not caught here.
        val json = JSONArray(stringtemplatesJson)
        val templatesStringList = ArrayList<String>()
        for (i in 0 until json.length()) {
            // Each element is turned back into its own JSON text so templates are deserialised one
            // at a time.
            templatesStringList.add(json.get(i).toString())
        }
        //deserialisation
        val templatesList = ArrayList<Template>()
        // Failed templates are dropped instead of aborting the batch, and successful ones keep
        // their array order. An empty array yields an empty list.
        for (s in templatesStringList) {
            try {
                val template = deserialiseOneTemplate(s)
                if (template!= null) {
                    templatesList.add(template)
                }
            } catch (e: Error) {
                Timber.e("Error deserialisation template ")
            }
        }

        return templatesList
    }


}
