/*
 * Holds four nullable strings, with valueB64 in place of value, set by the four-argument
 * constructor or left null by the empty one.
 */
package fr.jaltetra.ideocm.tlmWorklist.database.objects

open class IconWsObject {

    var id:String? = null
    var idProfile:String? = null
    var identifier:String? = null
    var valueB64:String? = null

    constructor(id:String?, idProfile:String?, identifier:String?, valueB64:String?){

        this.id = id
        this.idProfile = idProfile
        this.identifier = identifier
        this.valueB64 = valueB64

    }

    constructor(){

    }

}
