/*
 * Carries the settings of one reward-video ad and makes them Parcelable by hand, so writeToParcel
 * and createFromParcel must keep the same field order.
 */
package com.lorvivio.cvmanou.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 激励视频广告
 */
data class RewardAdInfo(val adNetwork: Int,
                        val adSiteId: String,
                        val adUnitId: String,
                        val adUnitType: Int,
                        val openAppCodeId:String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written as int, string, string, int, then a nullable string, and
        // createFromParcel reads them back in this exact order.
        parcel.writeInt(adNetwork)
        parcel.writeString(adSiteId)
        parcel.writeString(adUnitId)
        parcel.writeInt(adUnitType)
        parcel.writeString(openAppCodeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardAdInfo> = object : Parcelable.Creator<RewardAdInfo> {
            override fun createFromParcel(parcel: Parcel): RewardAdInfo {
                // The two middle strings use !!, so a parcel holding null there throws, and only
                // openAppCodeId may be null.
                return RewardAdInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RewardAdInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
