package com.lorvivio.cvmanou.common.utils.kt

import com.tencent.mmkv.MMKV

fun getMMKVString(key: String): String = MMKV.defaultMMKV().decodeString(key, "") ?: ""

fun getMMKVBool(key: String): Boolean = MMKV.defaultMMKV().decodeBool(key, false)

fun getMMKVInt(key: String): Int = MMKV.defaultMMKV().decodeInt(key, 0)

fun saveMMKVString(value: String, key: String) {
    MMKV.defaultMMKV().encode(key, value)
}

fun saveMMKVBool(value: Boolean, key: String) {
    MMKV.defaultMMKV().encode(key, value)
}

fun saveMMKVInt(value: Int, key: String) {
    MMKV.defaultMMKV().encode(key, value)
}
