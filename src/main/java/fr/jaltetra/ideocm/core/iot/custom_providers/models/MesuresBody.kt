package fr.jaltetra.ideocm.core.iot.custom_providers.models

/**
 * Wrapper et Sous-wrappers
 * Les données Body mesures
 */
class MesuresBody(
    var updatetime: String?,
    var timezone: String?,
    var measuregrps: List<Measuregrp>?,
    var more: Boolean?,
    var offset: Int?
)
