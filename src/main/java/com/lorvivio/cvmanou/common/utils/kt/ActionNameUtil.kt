/*
 * String constants for action names, each value identical to its constant's name.
 */
package com.lorvivio.cvmanou.common.utils.kt

const val withdrawForNew = "withdrawForNew" //行为名称-新人提现

const val twoDaysQuickWithdraw = "twoDaysQuickWithdraw" //行为名称-两天内快速提现

const val watchAdForLowEcpmUser = "watchAdForLowEcpmUser" //行为名称-低eCPM用户观看广告
