package com.lorvivio.cvmanou.common.utils.kt

object UserInfoManager {
    /**
     * 1 when the server marks this user as low-eCPM (the reward-ad path applies); set from the init data.
     */
    var lowEcpmUser: Int = 0
}
