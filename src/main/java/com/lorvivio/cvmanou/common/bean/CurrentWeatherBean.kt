/*
 * Groups nullable day and night parts with nullable max and min; area and areaId stay mutable,
 * defaulting to empty and 0.
 */
package com.lorvivio.cvmanou.common.bean

data class CurrentWeatherBean(
    val day: CurrentDayBean?,
    val max: Int?,
    val min: Int?,
    val night: CurrentNightBean?,
    var area: String? = "", // 地址
    var areaId: Int = 0, // id
)
