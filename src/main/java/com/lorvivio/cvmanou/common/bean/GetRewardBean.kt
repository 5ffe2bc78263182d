/*
 * Empty reward result passed to RewardAdInterface.getRewardSuccess.
 */
package com.lorvivio.cvmanou.common.bean

class GetRewardBean
