/*
 * Shows daily sign-in entries in a RecyclerView and lets the user claim an unsigned one. Binding
 * chooses label text and icons from each entry's signed flag and from whether ChannelBridge is
 * enabled. Clicking an unsigned entry reports a click event, shows a loading dialog and starts an
 * interstitial, whose callback calls signAt. signAt credits coins, marks the entry signed, saves
 * the list and a timestamp to MMKV, then posts an EmptyMarkerE event. Nothing shows until setData
 * fills the list.
 */
package com.renrevex.asd.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ads.AdLauncher
import channel.ChannelBridge
import com.google.gson.Gson
import com.jalmezo.bi.BiController
import com.renrevex.asd.R
import com.renrevex.asd.bean.SignBean
import com.tencent.mmkv.MMKV
import app.data.CoinStore
import app.data.EmptyMarkerE
import app.data.SignStore
import org.greenrobot.eventbus.EventBus
import text.TextHelper
import app.util.MiscUtils

/**
 * The Activity is used for resources, the loading dialog, the interstitial and sound playback.
 */
class UserSignAdapter(var context: Activity) :
    RecyclerView.Adapter<UserSignAdapter.ViewHolder>() {
    /**
     * Replaced only through setData; signAt changes entries in place.
     */
    var data = ArrayList<SignBean>()
    var inflater: LayoutInflater = LayoutInflater.from(context)

    @SuppressLint("RecyclerView", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When the channel is enabled the label is the entry's number, otherwise the "day" string,
        // a space and the title.
        holder.txt_day.text =
            if (ChannelBridge.isEnabled()) data[position].getNumber().toString() else context.resources.getString(
                R.string.day
            ) + " " + data[position].title

        if (data[position].isCurrentSign()) {
            holder.img_bg.setImageResource(R.drawable.sign_bk)
            holder.img_sign.setImageResource(R.mipmap.icon_sign_done)
            holder.txt_day.getPaint().setFakeBoldText(true)
            holder.txt_day.setTextColor(Color.parseColor(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())))
        } else {
            holder.img_bg.setImageResource(R.drawable.sign_bk_day)
            if (ChannelBridge.isEnabled()) {
                // In the enabled-channel case, index 6 (the seventh entry) gets its own icon among
                // unsigned entries.
                if (position == 6) {
                    holder.img_sign.setImageResource(R.mipmap.icon_sign_presend)
                } else {
                    holder.img_sign.setImageResource(R.mipmap.icon_sign_today)
                }
            } else {
                holder.img_sign.setImageResource(R.mipmap.icon_sign_undone)
            }


            holder.txt_day.getPaint().setFakeBoldText(false)
            holder.txt_day.setTextColor(Color.parseColor(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())))
        }

        // The listener captures the position from bind time, so a click acts on that index.
        holder.itemView.setOnClickListener { view ->
            if (!data[position].isCurrentSign())
            {

                var no = data[position].currentIndex
                // The event name ends with the one-based index, e.g. currentIndex 2 gives the
                // suffix "3".
                BiController.reportClick(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()) + (no + 1).toString())

                TextHelper.showLoadingDialog(context)
                // The loading dialog stays up until the callback reaches signAt, which dismisses
                // it.
                AdLauncher.showInterstitial(context) { signAt(this, position) }
            }
        }
        // 只有当前签到位置的条目可以点击
        if (MMKV.defaultMMKV()
                .decodeInt(SignStore.currentIndexKey, 0) == position
        ) {
            // The stored index defaults to 0, so the first entry is clickable when nothing has
            // been saved.
            holder.itemView.setClickable(true)
        } else {
            holder.itemView.setClickable(false)
        }
        holder.itemView.setTag(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_user_sign, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img_bg: ImageView
        var img_sign: ImageView
        var txt_day: TextView

        init {
            // The !! asserts that the item layout contains each of these views.
            img_bg = itemView.findViewById<ImageView>(R.id.img_bg)!!
            img_sign = itemView.findViewById<ImageView>(R.id.img_sign)!!
            txt_day = itemView.findViewById<TextView>(R.id.txt_day)!!
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    companion object {
        /**
         * Credits coins equal to the entry's number before marking it signed. The adapter is not
         * notified here; the posted event is the only signal of the change.
         */
        fun signAt(that: UserSignAdapter, position: Int) {
            TextHelper.dismissLoadingDialog()
            CoinStore.addCoins(that.data[position].number)
            MiscUtils.playSound(that.context)

            that.data[position].setCurrentSign(true)
            // The whole list, including the new flag, is serialized so the stored JSON holds every
            // entry's state.
            val jsonStr = Gson().toJson(that.data)
            MMKV.defaultMMKV()
                .encode(SignStore.signListKey, jsonStr)
            // 记录签到的时间
            val now = System.currentTimeMillis()
            MMKV.defaultMMKV().encode(SignStore.startTimeKey, now)
            EventBus.getDefault().post(EmptyMarkerE());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(signBeanList: List<SignBean>) {
        // The caller's entries are copied into this adapter's own list, so adding or removing
        // items in the caller's list later leaves the adapter unchanged.
        data.clear()
        data.addAll(signBeanList)
        notifyDataSetChanged()
    }

}
