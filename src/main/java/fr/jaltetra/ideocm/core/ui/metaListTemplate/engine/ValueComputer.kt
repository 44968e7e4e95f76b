/*
 * Hands the text after the last colon of a template path, with the data, to the
 * ReturnComputedValue callback and returns its result; a path without a colon is passed whole.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.engine

class ValueComputer(var returnComputedValue: ReturnComputedValue) {

    fun computeValue(sourcePath: String, data: Any): Any? {
        lateinit var table: List<String>
        if (sourcePath.contains(":")) {
            table = sourcePath.split(":")
        } else if (sourcePath.contains(".")) {
            table = sourcePath.split(":")
        } else {
            table = listOf(sourcePath)
        }
        var computedValue: Any? = null
        if (table.isNotEmpty()) {
            val lastElementKey = table.last()
            computedValue = returnComputedValue.parseComputedField(lastElementKey, data)
        }
        return computedValue
    }


    /**
     * Implemented by the caller to turn that final key into a value; its result, null included, is
     * returned unchanged.
     */
    interface ReturnComputedValue {
        fun parseComputedField(value: String, parsedData: Any): Any?
    }
}
