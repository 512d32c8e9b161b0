package com.renrevex.asd.task.activity

import android.widget.Toast
import app.data.CoinStore
import com.galbelix.makemoneyonline.client.base.BaseActivity
import com.renrevex.asd.R
import com.renrevex.asd.databinding.ActivityMyCoinBinding

/**
 * My coins: the coin balance and the cash, and the exchange of whole 10000-coin lots into cash
 * (10000 coins = 1, as the offer wall pays payout * 10000 coins).
 */
class MyCoinActivity : BaseActivity<ActivityMyCoinBinding>() {

    override fun initView() {
        binding.txtTitle.setText(R.string.string_my_coins)
        binding.imgBack.setOnClickListener { finish() }
        binding.txtExchange.setText(R.string.string_exchange)
        binding.txtExchange.setOnClickListener {
            if (!exchange()) {
                Toast.makeText(this, getString(R.string.earning_exchange_min, COINS_PER_CASH), Toast.LENGTH_SHORT).show()
            }
            showBalance()
        }
    }

    override fun initData() {
        showBalance()
    }

    private fun showBalance() {
        binding.txtCurrentCoin.text = CoinStore.getCoins().toString()
        binding.txtCurrentMoney.text = getString(R.string.earning_cash_amount, CoinStore.getCount())
    }

    companion object {
        const val COINS_PER_CASH = 10000

        /** Turns whole lots of COINS_PER_CASH coins into cash; false when there is not one lot. */
        @JvmStatic
        fun exchange(): Boolean {
            val cash = CoinStore.getCoins() / COINS_PER_CASH
            if (cash <= 0) return false
            CoinStore.addCoins(-cash * COINS_PER_CASH)
            CoinStore.addCount(cash)
            return true
        }
    }
}
