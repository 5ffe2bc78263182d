/*
 * Reward-ad listener with two load outcomes and two reward outcomes, all required.
 */
package com.lorvivio.cvmanou.common.ad

import com.lorvivio.cvmanou.common.bean.GetRewardBean

interface RewardAdInterface {
    fun getRewardSuccess(data: GetRewardBean)
    fun getRewardFail()
    fun loadAdSuccess()
    fun loadAdFail()
}
