package fr.jaltetra.ideocm.core.database.objects

open class PatientKeyObject {
    var id: String? // domain@idp
    var type: String? // nir // entityId
    var domain: String? // domain organizationId
    var idp: String? // IdP
    /** The key's id within its domain (the IdP part of domain@idp). */
    val keyId: String? @JvmName("keyIdOf") get() = idp
    /** The key's domain (the domain part of domain@idp). */
    val domainValue: String? @JvmName("domainValueOf") get() = domain

    constructor() {
        id = null
        type = null
        domain = null
        idp = null
    }

    /**
     * domain and idp stay null. The id is taken as given and never split.
     */
    constructor(id: String?, type: String?) {
        this.id = id
        this.type = type
        this.domain = null
        this.idp = null
    }

    /**
     * The id is derived as domain + "@" + idp, e.g. domain "d1" and idp "p2" give "d1@p2". A null
     * part becomes the text "null", e.g. "null@p2".
     */
    constructor(domain: String?, idp: String?, type: String?) {
        this.idp = idp
        this.domain = domain
        this.type = type
        this.id = domain + "@" + idp
    }
}
