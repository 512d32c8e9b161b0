package com.renrevex.asd.task.activity

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdLauncher
import app.data.CoinStore
import com.galbelix.makemoneyonline.client.base.BaseActivity
import com.renrevex.asd.R
import com.renrevex.asd.databinding.ActivityCashOutBinding
import com.renrevex.asd.databinding.DialogCashOutLayoutBinding
import com.renrevex.asd.databinding.DialogInPayprogressLayoutBinding
import com.renrevex.asd.databinding.DialogInputAccountLayoutBinding
import com.renrevex.asd.databinding.DialogOtherLayoutBinding
import com.renrevex.asd.databinding.DialogQuerenAccountLayoutBinding
import com.renrevex.asd.databinding.ItemPaypalLayoutBinding
import com.tencent.mmkv.MMKV
import ui.listeners.GuideClickListener

/**
 * Cash out: the cash amounts with the progress of the cash towards each. An amount the cash reaches
 * walks through the dialogs: account (typed twice), confirm, then the order is in pay until
 * VIDEOS_TO_ACTIVATE rewarded videos are watched, then in review. An amount not reached shows the
 * guide that sends the user to the Earning tab. Nothing is paid out from here.
 */
class CashOutActivity : BaseActivity<ActivityCashOutBinding>() {

    private val adapter = PaypalAdapter()

    override fun initView() {
        binding.txtTitle.setText(R.string.string_cash_out)
        binding.imgBack.setOnClickListener { finish() }
        binding.rvPaypal.layoutManager = LinearLayoutManager(this)
        binding.rvPaypal.adapter = adapter
    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        binding.txtMoney.text = getString(R.string.earning_cash_amount, CoinStore.getCount())
        adapter.notifyDataSetChanged()
    }

    private fun onAmountClick(amount: Int) {
        when {
            stateOf(amount) == STATE_IN_REVIEW -> showOtherDialog(amount)
            stateOf(amount) == STATE_IN_PAY -> showInPayDialog(amount)
            CoinStore.getCount() >= amount -> showInputAccountDialog(amount)
            else -> showGuideDialog(amount)
        }
    }

    private fun newDialog(root: View): Dialog {
        val dialog = Dialog(this, R.style.dialog)
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    private fun showInputAccountDialog(amount: Int) {
        val b = DialogInputAccountLayoutBinding.inflate(layoutInflater)
        val dialog = newDialog(b.root)
        b.txtPrice.text = getString(R.string.earning_cash_amount, amount)
        b.imgClose.setOnClickListener { dialog.dismiss() }
        b.txtContinue.setOnClickListener {
            val account = b.etInput1.text.toString().trim()
            val error = checkAccount(account, b.etInput2.text.toString().trim())
            if (error != 0) {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            } else {
                dialog.dismiss()
                showConfirmDialog(amount, account)
            }
        }
        dialog.show()
    }

    private fun showConfirmDialog(amount: Int, account: String) {
        val b = DialogQuerenAccountLayoutBinding.inflate(layoutInflater)
        val dialog = newDialog(b.root)
        b.txtPrice.text = getString(R.string.earning_cash_amount, amount)
        b.txtAccount.text = account
        b.txtRemind.setText(R.string.string_you_have_collected_it_please_confirm_n_your_account_id)
        b.imgClose.setOnClickListener { dialog.dismiss() }
        b.txtContinue.setOnClickListener {
            MMKV.defaultMMKV().encode(STATE_KEY + amount, STATE_IN_PAY)
            dialog.dismiss()
            refresh()
            showInPayDialog(amount)
        }
        dialog.show()
    }

    private fun showInPayDialog(amount: Int) {
        val b = DialogInPayprogressLayoutBinding.inflate(layoutInflater)
        val dialog = newDialog(b.root)
        b.txtPrice.text = getString(R.string.earning_cash_amount, amount)
        b.txtContent.setText(R.string.string_congratulations_please_watch_30_videos_to_active_the_order)
        b.pb.max = VIDEOS_TO_ACTIVATE
        val show = {
            b.pb.progress = videosOf(amount)
            b.txtAdSize.text = getString(R.string.earning_videos_progress, videosOf(amount), VIDEOS_TO_ACTIVATE)
        }
        show()
        b.imgClose.setOnClickListener { dialog.dismiss() }
        b.txtContinue.setOnClickListener {
            AdLauncher.showRewardedAd(this) {
                if (addVideo(amount) == STATE_IN_REVIEW) {
                    dialog.dismiss()
                    refresh()
                    showOtherDialog(amount)
                } else {
                    show()
                }
            }
        }
        dialog.show()
    }

    private fun showOtherDialog(amount: Int) {
        val b = DialogOtherLayoutBinding.inflate(layoutInflater)
        val dialog = newDialog(b.root)
        b.txtPrice.text = getString(R.string.earning_cash_amount, amount)
        b.txtGet.setText(R.string.string_in_review)
        b.imgClose.setOnClickListener { dialog.dismiss() }
        b.txtGet.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showGuideDialog(amount: Int) {
        val b = DialogCashOutLayoutBinding.inflate(layoutInflater)
        val dialog = newDialog(b.root)
        val cash = CoinStore.getCount()
        b.overCashOutGuideCur.text = getString(R.string.earning_cash_amount, cash)
        b.overCashOutGuideProgress.setData(getString(R.string.string_cash_out), R.drawable.log, cash, amount.toDouble())
        b.overCashOutGuideTips.setText(R.string.over_dialog_guide_cash)
        b.overGuideClose.setOnClickListener { dialog.dismiss() }
        val guide = GuideClickListener(dialog, b.overCashOutGuideProgress, 1)
        b.overGuideConfirm.setOnClickListener {
            guide.onClick(it)
            finish()
        }
        dialog.show()
    }

    private inner class PaypalAdapter : RecyclerView.Adapter<PaypalHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PaypalHolder(ItemPaypalLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = AMOUNTS.size

        override fun onBindViewHolder(holder: PaypalHolder, position: Int) {
            val amount = AMOUNTS[position]
            val cash = CoinStore.getCount()
            val b = holder.binding
            b.txtCashOut.text = getString(R.string.earning_cash_amount, amount)
            b.txtNumber.text = minOf(cash, amount).toString()
            b.txtNumber1.text = "/"
            b.txtNumber2.text = amount.toString()
            b.pb.max = amount
            b.pb.progress = minOf(cash, amount)
            b.txtState.setText(
                when {
                    stateOf(amount) == STATE_IN_REVIEW -> R.string.over_change_status_in_review
                    stateOf(amount) == STATE_IN_PAY -> R.string.over_change_status_in_pay
                    cash >= amount -> R.string.over_change_status_redeem_now
                    else -> R.string.over_change_status_lock
                }
            )
            b.root.setOnClickListener { onAmountClick(amount) }
        }
    }

    private class PaypalHolder(val binding: ItemPaypalLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmField
        val AMOUNTS = intArrayOf(10, 50, 100, 200)
        const val VIDEOS_TO_ACTIVATE = 30
        const val STATE_NONE = 0
        const val STATE_IN_PAY = 1
        const val STATE_IN_REVIEW = 2
        private const val STATE_KEY = "CASH_OUT_STATE_"
        private const val VIDEOS_KEY = "CASH_OUT_VIDEOS_"

        /** 0 when the account can be taken, else the message why not. */
        @JvmStatic
        fun checkAccount(account: String, again: String): Int = when {
            account.isEmpty() -> R.string.string_please_enter_your_account_id
            account != again -> R.string.string_two_input
            else -> 0
        }

        @JvmStatic
        fun stateOf(amount: Int): Int = MMKV.defaultMMKV().decodeInt(STATE_KEY + amount, STATE_NONE)

        @JvmStatic
        fun videosOf(amount: Int): Int = MMKV.defaultMMKV().decodeInt(VIDEOS_KEY + amount, 0)

        /** Counts one watched video for an order in pay; the order goes in review at VIDEOS_TO_ACTIVATE. */
        @JvmStatic
        fun addVideo(amount: Int): Int {
            if (stateOf(amount) != STATE_IN_PAY) return stateOf(amount)
            val videos = videosOf(amount) + 1
            MMKV.defaultMMKV().encode(VIDEOS_KEY + amount, videos)
            if (videos >= VIDEOS_TO_ACTIVATE) {
                MMKV.defaultMMKV().encode(STATE_KEY + amount, STATE_IN_REVIEW)
            }
            return stateOf(amount)
        }
    }
}
