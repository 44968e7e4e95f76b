/*
 * Groups the measures of one data kind, unit and provider. Callers fill measureValuesList, and
 * getFilteredSumValueList returns a date-sorted, filtered copy.
 */
package fr.jaltetra.ideocm.core.iot

class IotDataCollection(val dataId: IotManager.SupportedData, val dataUnit: String?, val connectedObjectService:IotManager.SupportedProviders) {
    val measureValuesList: MutableList<Mesure> = mutableListOf()

    fun getFilteredSumValueList(): MutableList<Mesure> {
        val orderedList = IotManager.sortMesureByDate(mesures = measureValuesList)
        val filteredList = IotManager.getFilteredSumData(orderedList)

        return filteredList.toMutableList()
    }
}
