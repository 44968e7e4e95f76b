/*
 * Holds four nullable strings, set together by the four-argument constructor or left null by the
 * empty one and assigned later.
 */
package fr.jaltetra.ideocm.tlmWorklist.database.objects

open class FileExtensionsCountObject {

    var id:String? = null
    var idProfile:String? = null
    var identifier:String? = null
    var value:String? = null

    constructor(id:String?, idProfile:String?, identifier:String?, value:String?){

        this.id = id
        this.idProfile = idProfile
        this.identifier = identifier
        this.value = value

    }

    constructor(){

    }

}
