/*
 * Carries a scenes on/off configuration (interval, scene list, state, version and two optional ad
 * strings) as an Android Parcelable. writeToParcel writes the fields in a fixed order, with the
 * scene count placed before the scenes, and Creator.createFromParcel reads them back in exactly
 * that order. A parcel holds no field names, so any change to one side's order must be made on the
 * other too, or every later value is misread.
 */
package com.jalmezo.oe.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 场景开关配置
 * state 为 [OPEN] 时开启
 */
data class ScenesConfig(
        val interval_time: Int,

        val scenes: List<Scene>,

        val state: Int,

        val version: String,

        val ad_int: String? = "",

        val ad_reward: String? = "",) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ScenesConfig> = Creator()
        const val OPEN = 1
    }

    class Creator : Parcelable.Creator<ScenesConfig> {
        override fun createFromParcel(parcel: Parcel): ScenesConfig {
            val intervalTime = parcel.readInt()
            val size = parcel.readInt()
            val scenes = ArrayList<Scene>(size)
            for (i in 0 until size) {
                // Each Scene is read by Scene's own creator, so it must consume exactly what
                // Scene.writeToParcel wrote or the state read next lands on the wrong bytes.
                scenes.add(Scene.CREATOR.createFromParcel(parcel))
            }
            val state = parcel.readInt()
            val version = parcel.readString()
            val adInt = parcel.readString()
            val adReward = parcel.readString()
            // version is non-null in the constructor, so a null read here throws, while the two ad
            // strings may stay null.
            return ScenesConfig(intervalTime, scenes, state, version!!, adInt, adReward)
        }

        override fun newArray(size: Int): Array<ScenesConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(interval_time)
        // 先写入数量，再依次写入每个场景
        parcel.writeInt(scenes.size)
        for (scene in scenes) {
            scene.writeToParcel(parcel, flags)
        }
        parcel.writeInt(state)
        parcel.writeString(version)

        parcel.writeString(ad_int)
        parcel.writeString(ad_reward)
    }


}
