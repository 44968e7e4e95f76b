/*
 * Mapping subclass that Gson fills when the model is "bubbleTagsModel".
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class BubbleTagsModelMapping : Mapping() {
    /**
     * Every field is a nullable string that starts as null, so any key missing from the JSON stays
     * null rather than empty.
     */
    var bottomFirstElement: String? = null
    var bottomFirstElementColor: String? = null
    var bottomFourthElement: String? = null
    var bottomFourthElementColor: String? = null
    var bottomSecondElement: String? = null
    var bottomSecondElementColor: String? = null
    var bottomThirdElement: String? = null
    var bottomThirdElementColor: String? = null
    var leftTopLabel: String? = null
    var leftTopLabelColor: String? = null
    var leftTopLabelImage: String? = null
    var leftTopLabelImageColor: String? = null
    var rightTopLabel: String? = null
    var rightTopLabelColor: String? = null
}
