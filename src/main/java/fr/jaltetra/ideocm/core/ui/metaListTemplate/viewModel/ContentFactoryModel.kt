/*
 * Carries the data for a cell with two content blocks, marked First and Second. Each block has a
 * top-right icon and its color, a bottom-right icon, a content label, a title and a description.
 * One textColor field has neither suffix.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

class ContentFactoryModel: CellViewModel {
    var topRightIconFirst:  Any ?= null
    var topRightIconColorFirst : Any ?= null
    var bottomRightIconFirst : Any ?= null
    var contentLabelFirst: Any ?= null
    var titleLabelFirst: String ?= null
    var descriptionLabelFirst: String ?= null

    var topRightIconSecond:  Any ?= null
    var topRightIconColorSecond : Any ?= null
    var bottomRightIconSecond : Any ?= null
    var contentLabelSecond: Any ?= null
    var titleLabelSecond: String ?= null
    var descriptionLabelSecond: String ?= null
    var textColor: Any ?= null
    /**
     * Leaves every field null, so callers can set only the blocks they need.
     */
    constructor(): super()



    /**
     * Takes all values at once and copies them into the matching fields. Each parameter is
     * non-null except bottomRightIconSecond, so the first block's bottom-right icon is required
     * here while the second block's may be null.
     */
    constructor(
        topRightIconFirst: Any,
        topRightIconColorFirst: Any,
        bottomRightIconFirst: Any,
        contentLabelFirst: Any,
        titleLabelFirst: String,
        descriptionLabelFirst: String,
        topRightIconSecond: Any,
        topRightIconColorSecond: Any,
        bottomRightIconSecond: Any?,
        contentLabelSecond: Any,
        titleLabelSecond: String,
        descriptionLabelSecond: String,
        textColor: Any
    ) : super() {
        this.topRightIconFirst = topRightIconFirst
        this.topRightIconColorFirst = topRightIconColorFirst
        this.bottomRightIconFirst = bottomRightIconFirst
        this.contentLabelFirst = contentLabelFirst
        this.titleLabelFirst = titleLabelFirst
        this.descriptionLabelFirst = descriptionLabelFirst

        this.topRightIconSecond = topRightIconSecond
        this.topRightIconColorSecond = topRightIconColorSecond
        this.bottomRightIconSecond = bottomRightIconSecond
        this.contentLabelSecond = contentLabelSecond
        this.titleLabelSecond = titleLabelSecond
        this.descriptionLabelSecond = descriptionLabelSecond

        this.textColor = textColor
    }
}
