/*
 * Holds one push notification's fields as mutable, nullable properties in a Serializable object.
 * It can be filled through the no-argument constructor and setters, or all at once through the
 * full constructor. The full constructor copies each argument straight into its property, with two
 * exceptions: two parameters are stored under other names, and a null metadata map leaves the
 * default in place.
 */
package fr.jaltetra.ideocm.core.pushNotifications.objects

import java.io.Serializable
import java.time.OffsetDateTime

open class NotificationV3Object : Serializable {

    var metadata: Map<String, String> = emptyMap()

    var id: String? = null
    var appCode: String? = null
    var status: String? = null
    var criticality: String? = null
    var creationDate: OffsetDateTime? = null
    var content: String? = null
    var title: String? = null
    var patientIdp: String? = null
    var patientDI: String? = null
    var originalId: String? = null
    var personId: String? = null
    var personType: String? = null
    var moduleId: String? = null
    var moduleName: String? = null
    var resourceId: String? = null

    constructor()

    constructor(
            id: String?,
            source: String?,
            status: String?,
            level: String?,
            creationDate: OffsetDateTime?,
            content: String?,
            title: String?,
            patientIdp: String?,
            patientDI: String?,
            originalId: String?,
            personId: String?,
            personType: String?,
            moduleId: String?,
            moduleName: String?,
            resourceId: String?,
            metadataMap: Map<String, String>?,
    ) {
        this.id = id
        // The source parameter is stored as appCode.
        this.appCode = source
        this.status = status
        // The level parameter is stored as criticality.
        this.criticality = level
        this.creationDate = creationDate
        this.content = content
        this.title = title
        this.patientIdp = patientIdp
        this.patientDI = patientDI
        this.originalId = originalId
        this.personId = personId
        this.personType = personType
        this.moduleId = moduleId
        this.moduleName = moduleName
        this.resourceId = resourceId
        // A null map is skipped, so metadata keeps its empty default and is never null.
        if (metadataMap != null) {
            this.metadata = metadataMap
        }
    }
}
