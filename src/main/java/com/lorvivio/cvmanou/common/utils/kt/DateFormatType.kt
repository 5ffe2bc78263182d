/*
 * Date-format pattern strings; hhMMSS uses 12-hour hours, HHMMSS 24-hour.
 */
package com.lorvivio.cvmanou.common.utils.kt

enum class DateFormatType(val value:String) {
    YYYYMMDDHHMMSS("yyyy-MM-dd HH:mm:ss"),
    YYYYMMDD("yyyy-MM-dd"),
    HHMMSS("HH:mm:ss"),
    hhMMSS("hh:mm:ss"),
    DD("dd"),
    MMYYYY("MM月   yyyy")
}
