/*
 * One filter test made of operator, field and value, which can nest child conditions to form a
 * tree.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.ods

class Condition(
    var operator: String? = "",

    var field: String? = "",

    var value: String? = "",

    var conditions: List<Condition>? = ArrayList(),
)
