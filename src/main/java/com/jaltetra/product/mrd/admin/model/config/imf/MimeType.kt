/*
 * Holds one mutable MIME type string per file extension. Each property name is the extension and
 * its default is the type, so a configuration can override any single entry without touching the
 * others.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

/**
 * Every property is a var with a default, so a no-argument instance carries all defaults. Both
 * jpeg and jpg default to the same value, image/jpeg, so one type is reachable under either
 * extension.
 */
class MimeType  (
    var gif:String="image/gif",
    var jpeg:String="image/jpeg",
    var jpg:String="image/jpeg",
    var txt:String="text/plain",
    var png:String="image/png",
    var pdf:String="application/pdf",
    var doc:String="application/msword",
    var xls:String="application/vnd.ms-excel",
    var ppt:String="application/vnd.ms-powerpoint",
    var docx:String="application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    var xlsx:String="application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
    var pptx:String="application/vnd.openxmlformats-officedocument.presentationml.presentation",
    var mp3:String="",
    var m4a:String="",
    var mp4:String="",
    var mpeg:String="",
    var mpg:String="",
    var mov:String="",
    var wmv:String="",
    var avi:String="",
    var odt: String = "",
    var odp: String = "",
    var ods: String = "application/vnd.oasis.opendocument.spreadsheet",
) {
}
