/*
 * Reads the stored channel code through getMMKVString("appCode") and reports, for each ring group,
 * whether that code is listed in the group's array. Every property is computed on each access, so
 * nothing is cached here and a changed stored code is seen on the next read. Matching is exact
 * string equality; an empty array gives false.
 */
package com.lorvivio.cvmanou.common.utils.kt

//  获取渠道号
object AppCodeUtils {

    /**
     * 当前渠道
     */
    val appCode: String
        get() = getMMKVString("appCode")

    /**
     * True when the stored code appears in ringOneModuleList; each isRing property below does the
     * same with its own array.
     */
    val isRingOne: Boolean
        get() = findAppCodeByList(ringOneModuleList)

    val isRingTwo: Boolean
        get() = findAppCodeByList(ringTwoModuleList)

    val isRingThree: Boolean
        get() = findAppCodeByList(ringThreeModuleList)

    val isRingFour: Boolean
        get() = findAppCodeByList(ringFourModuleList)

    val isRingFive: Boolean
        get() = findAppCodeByList(ringFiveModuleList)

    val isRingSix: Boolean
        get() = findAppCodeByList(ringSixModuleList)

    val isRingSeven: Boolean
        get() = findAppCodeByList(ringSevenModuleList)

    val isRingEight: Boolean
        get() = findAppCodeByList(ringEightModuleList)

    val isRingNine: Boolean
        get() = findAppCodeByList(ringNineModuleList)

    val isRingTen: Boolean
        get() = findAppCodeByList(ringTenModuleList)

    val isRingEleven: Boolean
        get() = findAppCodeByList(ringElevenModuleList)

    val isRingTwelve: Boolean
        get() = findAppCodeByList(ringTwelveModuleList)

    val isRingThirteen: Boolean
        get() = findAppCodeByList(ringThirteenModuleList)

    val isRingFourteen: Boolean
        get() = findAppCodeByList(ringFourteenModuleList)

    val isRingFifteen: Boolean
        get() = findAppCodeByList(ringFifteenModuleList)

    /**
     * 从数组中寻找对应渠道号
     */
    private fun findAppCodeByList(list: Array<String>): Boolean {
        var isHadAppCode = false
        list.forEach {
            if (it == appCode) {
                isHadAppCode = true
                // The labeled return leaves findAppCodeByList at the first match, instead of only
                // ending the current lambda call.
                return@findAppCodeByList isHadAppCode
            }
        }
        return isHadAppCode
    }


    /**
     * 是否为WIFI渠道
     */
    val isWiFiCode: Boolean
        get() = false
}
