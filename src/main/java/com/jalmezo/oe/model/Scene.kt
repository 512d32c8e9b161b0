package com.jalmezo.oe.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One scene of [ScenesConfig] (a place where the out-of-app popups may show), named by its id.
 */
data class Scene(val id: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Scene> = object : Parcelable.Creator<Scene> {
            override fun createFromParcel(parcel: Parcel): Scene = Scene(parcel.readInt())
            override fun newArray(size: Int): Array<Scene?> = arrayOfNulls(size)
        }
    }
}
