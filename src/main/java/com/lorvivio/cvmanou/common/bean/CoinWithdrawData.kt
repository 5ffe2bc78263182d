/*
 * Immutable record that bundles coin balance text, withdraw options, a RewardAdInfo, a WeChat
 * binding flag and a string list.
 */
package com.lorvivio.cvmanou.common.bean

data class CoinWithdrawData(
    val rule: String,
    val userCoin: String,
    val userCoinValue: String,
    val withdrawGoods: List<WithdrawGood>?,
    val fullAdInfo: RewardAdInfo,
    val isBindWx: Boolean,
    val list: List<String>
)
