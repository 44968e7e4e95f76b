package fr.jaltetra.ideocm.core.iot.custom_providers.models

//Body contenant la liste des données pour le sommeil
class SleepBody (
    //Liste de sommeil de type Series
    var series : List<Series>?
)
