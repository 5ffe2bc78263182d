package com.lorvivio.cvmanou.common.utils.kt

import com.lorvivio.cvmanou.common.utils.http.HttpConfig

/**
 * The server's plain pages, read from HttpConfig.baseUrl on every use.
 */
val USER_AGREEMENT_URL: String get() = page("user_agreement")

val PRIVACY_AGREEMENT_URL: String get() = page("privacy_agreement")

val FEED_BACK: String get() = page("feedback")

val NORMAL_QUESTION: String get() = page("question")

val ONLINE_SERVICE: String get() = page("service")

val THIRD_SDK_LIST: String get() = page("sdk_list")

val USER_INFO_AGREEMENT: String get() = page("info_list")

val PERMISSION_LIST: String get() = page("permission_list")

private fun page(name: String) = HttpConfig.baseUrl + "page/" + name
