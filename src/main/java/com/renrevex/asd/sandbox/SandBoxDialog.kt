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
import text.StringCipher

class SandBoxDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_sandbox, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tvKeyInfo = view.findViewById<TextView>(R.id.tvKeyInfo)
        val tvCounterValue = view.findViewById<TextView>(R.id.tvCounterValue)
        val tvStoredValue = view.findViewById<TextView>(R.id.tvStoredValue)
        val switchFakeLocation = view.findViewById<SwitchCompat>(R.id.switchFakeLocation)
        val tvAdsId = view.findViewById<TextView>(R.id.tvAdsId)

        tvKeyInfo.text = StringCipher.xorToUtf8String(byteArrayOf(), byteArrayOf())
        tvCounterValue.text = StringCipher.xorToUtf8String(byteArrayOf(), byteArrayOf()) + CoinStore.getCount()
        tvStoredValue.text = StringCipher.xorToUtf8String(byteArrayOf(), byteArrayOf()) + PrefKeys.getPrefValue()
        // Đọc trạng thái non_organic_user đã lưu
        val spLocation = MMKV.mmkvWithID("sp_user_config_file")
        val isNonOrganicUser = spLocation.getBoolean("non_organic_user", false)
        switchFakeLocation.isChecked = isNonOrganicUser
        view.findViewById<Button>(R.id.btnAddPoints).setOnClickListener {
            MMKV.defaultMMKV().oOOOoOoooOOOo00O0(10000, StringCipher.xorToUtf8String(byteArrayOf(), byteArrayOf()))
        }
        view.findViewById<Button>(R.id.btnIncrement).setOnClickListener {
            CoinStore.addCount(1000)
            tvCounterValue.text = StringCipher.xorToUtf8String(byteArrayOf(), byteArrayOf()) + CoinStore.getCount()
        }
        view.findViewById<Button>(R.id.btnReadValue).setOnClickListener {
            val mmkv = MMKV.defaultMMKV()
            mmkv.oOOOoOoooOOOo00O0(PrefKeys.getPrefValue() + 100, PrefKeys.prefKey)
            tvStoredValue.text = StringCipher.xorToUtf8String(byteArrayOf(), byteArrayOf()) + PrefKeys.getPrefValue()
        }
        // Nút này chưa có xử lý
        view.findViewById<Button>(R.id.btnReset).setOnClickListener { }
        switchFakeLocation.setOnCheckedChangeListener { _, isChecked ->
            val mmkv = MMKV.defaultMMKV()
            mmkv.o00oo0o0000ooOOooO0(StringCipher.xorToUtf8String(byteArrayOf(), byteArrayOf()), isChecked)
        }
    }
}
