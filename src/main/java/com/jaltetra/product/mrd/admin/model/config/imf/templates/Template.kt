/*
 * Describes display templates: an id, a model name, a request, arrays of action ids for tap, long
 * press and the right and left sides, and a field mapping whose subclasses suit each model. The
 * companion gives two sources of defaults. One is a fixed example list built in code; the other is
 * read from the classpath resource defaultTemplates.json through Gson, with a custom deserializer
 * registered for Template.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates

import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.BasicLabelsAndIconsMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.Mapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.RightImageSecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.SecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.TemplateImage
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException

/**
 * All properties are mutable and have defaults, so an instance can be created empty and filled
 * field by field.
 */
class Template(
        var id: String = "",
        var model: String = "",
        var request: String = "",
        var tapAction: Array<String> = arrayOf(),
        var longPressAction: Array<String> = arrayOf(),
        var actionsRight: Array<String> = arrayOf(),
        var actionsLeft: Array<String> = arrayOf(),
        var mapping: Mapping = Mapping(),
        var isCard: Boolean = false,
) {
    companion object {
        /**
         * Builds two templates in code, a survey list row on the basicLabelAndIcons model and a
         * professional card on the rightImage model. The mapping values are strings prefixed with
         * COMPUTED:, which this code only stores.
         */
        fun exampleDefaultTemplate(): List<Template> {
            return listOf(
                    Template(
                        id = "surveyList",
                        model = "basicLabelAndIcons",
                        tapAction = arrayOf("actionOpenSurveyDetail"),
                        mapping = BasicLabelsAndIconsMapping(
                                mapping = Mapping("COMPUTED:surveyTitle", mainLabelColor = "COMPUTED:surveyTitleColor"),
                                rightImage = TemplateImage(isRound = true),
                                image = TemplateImage("COMPUTED:rightImage", arrayOf("actionOpenSurveyDetail")),
                                mainLabelMaxLines = "COMPUTED:surveyTitlelMaxLines",
                                secondLabel = "COMPUTED:draftLabel",
                                secondLabelColor = "COMPUTED:draftLabelColor",
                                notificationDot = "COMPUTED:notificationDot"
                        )
                    ),
                    Template(
                        id = "odsSelectionProCardTemplate",
                        model = "rightImage",
                        tapAction = arrayOf("optionOpenProRecord"),
                        mapping = RightImageSecondaryLabelMapping(
                                mapping = Mapping("COMPUTED:proName"),
                                secondaryLabel = SecondaryLabelMapping(
                                        TemplateImage("COMPUTED:proPicture", arrayOf("optionOpenProRecord"), "COMPUTED:proSpecialityColor", true, "COMPUTED:proSpeciality", "COMPUTED:proImageBorderColor"),
                                        "COMPUTED:proJob",
                                        ""
                                ),
                                rightImage = TemplateImage("COMPUTED:crossImage", arrayOf("optionRemovePro")),)
                        )
                       )
        }

        /**
         * The annotation makes Java callers see IOException as a checked exception.
         */
        @Throws(IOException::class)
        fun getDefaultTemplate(): List<Template> {
            val gsonBuilder = GsonBuilder()
            // Each element of the list is built by TemplateDeserializer instead of Gson's
            // reflective default.
            gsonBuilder.registerTypeAdapter(Template::class.java, TemplateDeserializer())
            val gson = gsonBuilder.create()
            val inputStream = Template::class.java.getResourceAsStream("/defaultTemplates.json")
            // A missing resource gives a null stream, which the safe calls turn into null text;
            // use closes the reader once it has been read.
            val jsonText = inputStream?.bufferedReader()?.use(BufferedReader::readText)
            // Null or empty text falls through to an empty list instead of an error.
            if (!jsonText.isNullOrEmpty()) {
                // List<Template> is spelled out because the element type is erased at runtime.
                // With a raw List, Gson would not apply the Template deserializer to the elements.
                val typeToken = TypeToken.getParameterized(List::class.java, Template::class.java)
                val templateList: List<Template> = gson.fromJson(jsonText, typeToken.type)
                return templateList
            }
            return emptyList()
        }
    }


}
