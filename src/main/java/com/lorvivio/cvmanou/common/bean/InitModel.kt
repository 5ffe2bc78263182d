package com.lorvivio.cvmanou.common.bean

/**
 * deleteTime is blank unless isApplyDelete; updateType 0 means no update is offered.
 */
data class InitModel(
    val pangleLinkAppId: String,
    val isApplyDelete: Boolean,
    val deleteTime: String,
    val updateType: Int,
    val downloadUrl: String,
    val userId: String,
    val lowEcpmUser: Int
)
