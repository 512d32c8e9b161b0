package com.galbelix.mkfeature.dialog

import android.widget.TextView
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.galbelix.mkfeature.R
import org.greenrobot.eventbus.EventBus
import events.GetCoinsSuccessEvent

class GetCoinsSuccessDialog : BaseOverDialog() {

    private var tvOk: TextView? = null
    private var close: TextView? = null
    override fun initListener() {
        view?.run {
            tvOk = findViewById(R.id.tv_ok)
            close = findViewById(R.id.over_get_more_close)
        }
        // Closing only dismisses; unlike OK, it posts no event.
        close?.setOnClickListener {
            dismiss()
        }
        // GetCoinsSuccessEvent is posted only from OK, after the dismiss request.
        tvOk?.setOnClickListener {
            dismiss()
            EventBus.getDefault().post(GetCoinsSuccessEvent())
        }
    }

    override fun initView() = R.layout.mk_feature_slot_get_coins_ok

    override fun initData() {

    }


}
