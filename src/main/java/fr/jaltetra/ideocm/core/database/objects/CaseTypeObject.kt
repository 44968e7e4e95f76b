package fr.jaltetra.ideocm.core.database.objects

/**
 * Plain holder for a case type. All fields are nullable, and the no-argument constructor sets them
 * all to null.
 */
open class CaseTypeObject {

    constructor()
    {
        id = null
        activation = null
        description = null
        logo = null
        organization = null
        label = null
        confidential = null
    }

    constructor( id:String?,
                 activation: Boolean?,
                 description: String?,
                 logo: String?,
                 organization: String?,
                 label: String?,
                 confidential: Boolean?
    )
    {
        this.id             = id
        this.activation     = activation
        this.description    = description
        this.logo           = logo
        this.organization   = organization
        this.label          = label
        this.confidential   = confidential
    }

    /**
     * None of these properties has an initializer, so every constructor must assign each one.
     */
    var id : String? // case type unique identifier.
    var activation: Boolean? // defines if the case type is activated or not.
    var description: String? // defines the case type object description.
    var logo: String? // defines the logo to be associated with the case type.
    var organization: String? // defines the name of the organization of the case object.
    var label: String? // the label value of the case object type.
    var confidential: Boolean?


    fun getCaseDescription():String
    {
        return "getCaseDescription"
    }
}
