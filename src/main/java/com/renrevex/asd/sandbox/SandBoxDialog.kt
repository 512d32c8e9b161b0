/*
 * Shows a dialog that displays and edits locally stored values: a count kept by CoinStore, a
 * number read through PrefKeys, and a boolean flag in the MMKV instance with ID
 * "sp_user_config_file". The labels are filled once when the view is created. The counter and
 * stored-value buttons write first and then re-read the store, so their labels show the value
 * after the write. The switch is loaded from that flag and writes every change back to it.
 */
package com.renrevex.asd.sandbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.renrevex.asd.R
import com.tencent.mmkv.MMKV
import app.data.CoinStore
import app.data.PrefKeys
import text.TextHelper
class SandBoxDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun showCounterText(tvCounterValue: TextView, view: View) {
            // The 1000 is added before the count is read, so the label shows the new total; for
            // example, a count of 500 is shown as 1500.
            CoinStore.addCount(1000)
            tvCounterValue.text = TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()) + CoinStore.getCount()
        }

        @JvmStatic
        fun showStoredValue(tvStoredValue: TextView, view: View) {
            val mmkv = MMKV.defaultMMKV()
            // Writes the current value plus 100 under PrefKeys.prefKey in the default MMKV
            // instance, then reads it back through PrefKeys.getPrefValue, so 200 is shown as 300
            // when getPrefValue reads that same key.
            mmkv.encode(PrefKeys.prefKey, PrefKeys.getPrefValue() + 100)
            tvStoredValue.text = TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()) + PrefKeys.getPrefValue()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_sandbox, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! makes a missing id in dialog_sandbox throw here, before any listener is set.
        val tvKeyInfo = view.findViewById<TextView>(R.id.tvKeyInfo)!!
        val tvCounterValue = view.findViewById<TextView>(R.id.tvCounterValue)!!
        val tvStoredValue = view.findViewById<TextView>(R.id.tvStoredValue)!!
        val switchFakeLocation = view.findViewById<SwitchCompat>(R.id.switchFakeLocation)!!
        val tvAdsId = view.findViewById<TextView>(R.id.tvAdsId)!!

        tvKeyInfo.text = TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
        tvCounterValue.text = TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()) + CoinStore.getCount()
        tvStoredValue.text = TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()) + PrefKeys.getPrefValue()
        // Đọc trạng thái non_organic_user đã lưu
        val spLocation = MMKV.mmkvWithID("sp_user_config_file")
        // A key that was never written reads as false, so on first use the switch starts
        // unchecked.
        val isNonOrganicUser = spLocation.getBoolean("non_organic_user", false)
        switchFakeLocation.isChecked = isNonOrganicUser
        view.findViewById<Button>(R.id.btnAddPoints)!!.setOnClickListener {
            // Stores 10000 under a key built by TextHelper in the default instance; no label is
            // refreshed, so the change shows only when that key is read again.
            MMKV.defaultMMKV().encode(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), 10000)
        }
        view.findViewById<Button>(R.id.btnIncrement)!!.setOnClickListener { showCounterText(tvCounterValue, it) }
        view.findViewById<Button>(R.id.btnReadValue)!!.setOnClickListener { showStoredValue(tvStoredValue, it) }
        // Nút này chưa có xử lý
        view.findViewById<Button>(R.id.btnReset)!!.setOnClickListener { }
        // Each toggle is written at once to the same instance read above, so reopening the dialog
        // restores the last state.
        switchFakeLocation.setOnCheckedChangeListener { _, isChecked ->
            val mmkv = spLocation
            mmkv.encode("non_organic_user", isChecked)
        }
    }
}
