/*
 * Holds one reward record, with the amounts and creation time kept as strings.
 */
package com.lorvivio.cvmanou.common.bean

data class RewardLog (
    val newAmount: String,
    val rewardAmount: String,
    val type: Int,
    val createdAt: String
)
