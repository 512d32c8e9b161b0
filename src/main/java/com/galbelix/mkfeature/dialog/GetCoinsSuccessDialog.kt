/*
 * Confirmation dialog after coins are granted: both buttons dismiss it through the static
 * handlers, and only OK also posts GetCoinsSuccessEvent for subscribers.
 */
package com.galbelix.mkfeature.dialog

import android.view.View
import android.widget.TextView
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.galbelix.mkfeature.R
import org.greenrobot.eventbus.EventBus
import events.GetCoinsSuccessEvent

class GetCoinsSuccessDialog : BaseOverDialog() {

    private var tvOk: TextView? = null
    private var close: TextView? = null
    /**
     * The views are nullable, so a missing view or id leaves that button without a listener
     * instead of throwing.
     */
    override fun initListener() {
        view?.run {
            tvOk = findViewById(R.id.tv_ok)
            close = findViewById(R.id.over_get_more_close)
        }
        close?.setOnClickListener { onCloseClick(this, it) }
        tvOk?.setOnClickListener { onOkClick(this, it) }
    }

    override fun initView() = R.layout.mk_feature_slot_get_coins_ok

    /**
     * Nothing to load; the layout is static.
     */
    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun onCloseClick(dialog: GetCoinsSuccessDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onOkClick(dialog: GetCoinsSuccessDialog, view: View) {
            dialog.dismiss()
            // Posted after dismiss, so subscribers react once the dialog is closing.
            EventBus.getDefault().post(GetCoinsSuccessEvent())
        }
    }


}
