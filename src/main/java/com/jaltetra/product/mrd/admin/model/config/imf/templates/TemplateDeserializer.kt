/*
 * Gson deserializer for Template. It first parses the whole JSON object into a Template with a
 * separate plain Gson instance. It then reads the template's model string and parses the "mapping"
 * sub-object again, this time into the Mapping subclass that matches that string, using the
 * caller's deserialization context. The result replaces template.mapping. Any model value not
 * listed falls back to the base Mapping type, and every failure reaches the caller as a
 * JsonParseException. It only takes effect where it is registered as the type adapter for
 * Template.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates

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
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

/**
 * Stateless, so one instance can be shared across calls and registered once on a GsonBuilder.
 */
class TemplateDeserializer : JsonDeserializer<Template> {
    /**
     * Each constant is a value of Template.model that is matched exactly and case-sensitively in
     * deserialize, with one branch per constant. To support a new mapping kind, add a constant
     * here and a branch in the when below; otherwise its JSON is parsed as a plain Mapping.
     */
    companion object {
        private const val DUAL_SECONDARY_LABEL = "dualSecondaryLabel"
        private const val CONTENT_FACTORY_MODEL = "contentFactory"
        private const val TITLE_MODEL = "titleModel"
        private const val MULTI_SECONDARY_LABEL = "multiSecondaryLabel"
        private const val RIGHT_IMAGE = "rightImage"
        private const val TWO_RIGHT_ELEMENTS = "twoRightElements"
        private const val THIRD_PART = "thirdPart"
        private const val TWO_RIGHT_TEXT_ELEMENT = "twoRightTextElements"
        private const val BASIC_LABELS_ICONS_MODEL = "basicLabelAndIcons"
        private const val BUBBLE_TAGS_MODEL_MAPPING = "bubbleTagsModel"
        private const val PROGRESS_BAR_LABEL ="progressModel"
        private const val LEFT_ICON ="leftIcon"
        private const val IMAGE_DESCRIPTION_AND_BUTTON ="imageDescriptionAndButton"
        private const val TWO_RIGHT_ELEMENT_WITH_ELEMENTS_COLLECTION="twoRightElementWithElementsCollection"
        private const val SUB_ELEMENTS_META_CELL ="subElements"
        private const val DYNAMIC_FORM_LIST_MODEL = "dynamicFormList"
        private const val FOURTH_PART_MODEL ="fourthPart"
        private const val PATIENT_RELATIVE_MODEL ="thirdPartForPatientRelatives"
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Template {
        // Everything from the class check through to the non-null assertion runs inside this try,
        // so any exception along the way is rethrown as one JsonParseException type.
        try {
            // Fails early if the requested type cannot be loaded
            Class.forName(type.typeName)
            // Throws IllegalStateException when the element is an array, primitive or JSON null,
            // and the catch below wraps it.
            val jsonObject = json.asJsonObject
            // This is null when the key is absent. The raw element is kept so it can be parsed
            // again once the concrete subclass is known.
            val mapping = jsonObject["mapping"]
            // A fresh Gson has no adapters registered, so this call does not re-enter this
            // deserializer and cannot recurse. Whatever it put into template.mapping is
            // overwritten by the when below.
            val template: Template = Gson().fromJson(json.toString(), Template::class.java)
            // Chooses the concrete type from the already-parsed model field. For example, model
            // "leftIcon" makes the "mapping" object become a LeftIconMapping, while model
            // "unknown" or a missing model makes it a base Mapping. Going through context applies
            // whatever adapters the calling Gson has registered.
            template.mapping = when (template.model) {
                DUAL_SECONDARY_LABEL -> {
                    context.deserialize<DualSecondaryLabelMapping>(
                        mapping,
                        DualSecondaryLabelMapping::class.java
                    )
                }
                TITLE_MODEL -> {
                    context.deserialize<TitleModelMapping>(mapping, TitleModelMapping::class.java)
                }
                RIGHT_IMAGE -> {
                    context.deserialize<RightImageSecondaryLabelMapping>(
                        mapping,
                        RightImageSecondaryLabelMapping::class.java
                    )
                }
                BASIC_LABELS_ICONS_MODEL ->
                    context.deserialize<BasicLabelsAndIconsMapping>(
                        mapping,
                        BasicLabelsAndIconsMapping::class.java
                    )
                TWO_RIGHT_ELEMENTS -> {
                    context.deserialize<TwoRightElementSecondaryLabelMapping>(
                        mapping,
                        TwoRightElementSecondaryLabelMapping::class.java
                    )
                }
                CONTENT_FACTORY_MODEL -> {
                    context.deserialize<ContentFactoryLabelMapping>(
                        mapping,
                        ContentFactoryLabelMapping::class.java
                    )
                }
                THIRD_PART -> {
                    context.deserialize<ThirdPartSecondaryLabelMapping>(
                        mapping,
                        ThirdPartSecondaryLabelMapping::class.java
                    )
                }
                MULTI_SECONDARY_LABEL -> {
                    context.deserialize<MultiSecondaryLabelMapping>(
                        mapping,
                        MultiSecondaryLabelMapping::class.java
                    )
                }
                TWO_RIGHT_TEXT_ELEMENT -> {
                    context.deserialize<TwoRightTextElementsMapping>(
                        mapping,
                        TwoRightTextElementsMapping::class.java
                    )
                }

                BUBBLE_TAGS_MODEL_MAPPING -> {
                    context.deserialize<BubbleTagsModelMapping>(
                        mapping,
                        BubbleTagsModelMapping::class.java
                    )
                }
                PROGRESS_BAR_LABEL -> {
                    context.deserialize<ProgressMapping>(
                        mapping,
                        ProgressMapping::class.java
                    )
                }
                IMAGE_DESCRIPTION_AND_BUTTON -> {
                    context.deserialize<ImageDescriptionAndButtonMapping>(
                        mapping,
                        ImageDescriptionAndButtonMapping::class.java
                    )
                }
                TWO_RIGHT_ELEMENT_WITH_ELEMENTS_COLLECTION -> {
                    context.deserialize<TwoRightElementWithElementsCollectionMapping>(
                        mapping,
                        TwoRightElementWithElementsCollectionMapping::class.java
                    )
                }
                SUB_ELEMENTS_META_CELL -> {
                    context.deserialize<SubElementsMetaCellMapping>(
                        mapping,
                        SubElementsMetaCellMapping::class.java
                    )
                }
                DYNAMIC_FORM_LIST_MODEL -> {
                    context.deserialize<DynamicFormListMapping>(
                        mapping,
                        DynamicFormListMapping::class.java
                    )
                }
                LEFT_ICON -> {
                    context.deserialize<LeftIconMapping>(
                        mapping,
                        LeftIconMapping::class.java
                    )
                }
                FOURTH_PART_MODEL -> {
                    context.deserialize<FourthPartLabelMapping>(
                        mapping,
                        FourthPartLabelMapping::class.java
                    )
                }

                PATIENT_RELATIVE_MODEL -> {
                    context.deserialize<PatientRelativeContactMapping>(
                        mapping,
                        PatientRelativeContactMapping::class.java
                    )
                }
                else -> {
                    // Catches any model string not listed, including null, so a template with an
                    // unrecognised model still loads with a generic mapping.
                    context.deserialize<Mapping>(mapping, Mapping::class.java)
                }
            }!!
            // The assertion above throws when the context yields null, for example when the
            // "mapping" key is absent, so a Template returned here always has a non-null mapping.
            return template
        } catch (ex: Exception) {
            // Keeps the original exception as the cause so the underlying parse, class-loading or
            // null error stays visible.
            throw JsonParseException("Failed deserialize json", ex)
        }
    }
}
