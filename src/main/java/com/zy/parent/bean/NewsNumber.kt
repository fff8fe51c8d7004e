/*
 * Holds two mutable integers, typeNumber and type, both defaulting to zero.
 */
package com.zy.parent.bean

data class NewsNumber(
    var typeNumber: Int = 0,
    var type: Int = 0
)
