/*
 * Mutable holder for one template image's settings. Every constructor parameter has a default, so
 * TemplateImage() builds an empty instance.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

/**
 * isRound and the two nullable colors start as null so unset differs from empty. The other strings
 * and action start empty.
 */
class TemplateImage(var source: String = "", var action: Array<String> = arrayOf(),
                    var smallImageBackgroundColor: String = "", var isRound: Boolean? = null,
                    var smallImageSource: String = "",
                    var imageBorderColor : String? = null,

                    var imageBackgroundColor: String? = null,
                    var topSmallImageSource: String = "",
                    var topSmallImageColor: String = "")
