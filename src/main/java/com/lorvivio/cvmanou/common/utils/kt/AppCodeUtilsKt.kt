@file:JvmName("AppCodeUtilsKt")

package com.lorvivio.cvmanou.common.utils.kt

// 铃世界链接 一
val ringOneModuleList = arrayOf(
    "170000",
)

// 铃世界链接 二
val ringTwoModuleList = arrayOf(
    "170001",
)


// 铃世界链接 三
val ringThreeModuleList = arrayOf(
    "170002",
)


// 铃世界链接 四
val ringFourModuleList = arrayOf(
    "170003",
)


// 铃世界链接 五
val ringFiveModuleList = arrayOf(
    "170004",
)

// 铃世界链接 六
val ringSixModuleList = arrayOf(
    "170005",
)

// 铃世界链接 七
val ringSevenModuleList = arrayOf(
    "170006",
)

// 铃世界链接 八
val ringEightModuleList = arrayOf(
    "170007",
)
// 铃世界链接 九
val ringNineModuleList = arrayOf(
    "170008",
)
// 铃世界链接 十
val ringTenModuleList = arrayOf(
    "170009",
)

/**
 * Lists from here on carry no label but follow the same pattern; matching is exact string
 * equality.
 */
val ringElevenModuleList = arrayOf(
    "170010",
)

val ringTwelveModuleList = arrayOf(
    "170011",
)

val ringThirteenModuleList = arrayOf(
    "170012",
)

val ringFourteenModuleList = arrayOf(
    "170013",
)

/**
 * 170014 appears in no list here, so that code matches no flag.
 */
val ringFifteenModuleList = arrayOf(
    "170015",
)
