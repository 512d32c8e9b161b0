package com.jalmezo.oe.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The push message an out-of-app popup shows (OutExCenterDialog304/305/306 read it from their
 * Intent); its id names the push in the reports.
 */
data class PushStyle(val id: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushStyle> = object : Parcelable.Creator<PushStyle> {
            override fun createFromParcel(parcel: Parcel): PushStyle = PushStyle(parcel.readInt())
            override fun newArray(size: Int): Array<PushStyle?> = arrayOfNulls(size)
        }
    }
}
