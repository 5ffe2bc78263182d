/*
 * Pairs a phone string with a text and parcels them by hand, so the two strings are written and
 * read in the same order.
 */
package com.lorvivio.cvmanou.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ShakeListBean(
    val phone: String,
    val text: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShakeListBean> = object : Parcelable.Creator<ShakeListBean> {
            override fun createFromParcel(parcel: Parcel): ShakeListBean {
                // Both reads use !!, so a parcel holding a null phone or text throws
                // NullPointerException.
                return ShakeListBean(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ShakeListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
