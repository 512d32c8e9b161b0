/*
 * Shows the details of one offer record handed over through the launching intent and, when its
 * bottom bar is tapped, stores the record as in progress and opens its tracking link. start puts
 * the CoinRecord into the intent as a serializable extra, and initData reads it back under the
 * same key. initData fills views that initView looks up, so initView has to run before initData.
 * onClick shares a click timestamp with ChannelBridge and writes two entries to CoinsHolder before
 * leaving the screen.
 */
package com.renrevex.asd.task.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import channel.ChannelBridge
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseActivity
import com.renrevex.asd.R
import com.renrevex.asd.databinding.ActivityEarnMoneyDetailsBinding
import com.renrevex.asd.task.adapter.DetailsCenterAdapter
import holder.CoinRecord
import coins.CoinsHolder
import text.TextHelper

class RankDetailsActivity : BaseActivity<ActivityEarnMoneyDetailsBinding>(), View.OnClickListener {

    companion object {
        /**
         * Launches this screen for the given record, which has to be serializable to fit in the
         * extra.
         */
        fun start(
            activity: FragmentActivity,
            model: CoinRecord
        ) {
            val intent = Intent(activity, RankDetailsActivity::class.java).apply {
                putExtra(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), model)
            }
            activity.startActivity(intent)
        }
    }

    override fun finish() {
        super.finish()
        // Passes 0 for the incoming animation and slides this screen out toward the bottom.
        overridePendingTransition(0, R.anim.anim_bottom_out)
    }

    private lateinit var rankDetailsIcon: AppCompatImageView
    private lateinit var rankDetailsTitle: AppCompatTextView
    private lateinit var rankDetailsCenterTitle: AppCompatTextView
    private lateinit var rankDetailsCenterRecycler: RecyclerView
    private lateinit var rankDetailsBtnNow: AppCompatTextView

    /**
     * Stays null when the intent has no record, and onClick then skips storing and opening the
     * link.
     */
    private var model : CoinRecord? = null

    override fun initData() {
        val m = intent.getSerializableExtra(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())) as CoinRecord?

        m?.let {
            model = it
            Glide.with(this@RankDetailsActivity).load(it.icons).transform(RoundedCorners(10)).into(rankDetailsIcon)


            // Scales the payout by 10000, so a payout of 3 gives 30000 in both texts below.
            val money = it.payout*10000

            rankDetailsTitle.text = it.offerName
            rankDetailsCenterTitle.text = getString(R.string.DetailDesTitle,money.toString())
            rankDetailsBtnNow.text = getString(R.string.DetailStartNow,money.toString())

            // With an empty description no adapter is set, and the list shows nothing.
            if (it.offerDescription.isNotEmpty()) {
                // Each piece of the split description becomes one row of the list.
                val s = it.offerDescription.split(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))

                val detailsCenterAdapter = DetailsCenterAdapter(s)
                rankDetailsCenterRecycler.adapter = detailsCenterAdapter
            }

        }
    }

    override fun initView() {

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Lets the layout draw under the now transparent status bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT


        rankDetailsIcon = findViewById(R.id.rankDetailsIcon)!!
        rankDetailsTitle = findViewById(R.id.rankDetailsTitle)!!
        rankDetailsCenterTitle = findViewById(R.id.rankDetailsCenterTitle)!!
        rankDetailsBtnNow = findViewById(R.id.rankDetailsBtnNow)!!
        rankDetailsCenterRecycler = findViewById(R.id.rankDetailsCenterRecycler)!!

        findViewById<AppCompatImageView>(R.id.detailsTopBackIcon)!!.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.rankDetailsBottom)!!.setOnClickListener(this)


    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.detailsTopBackIcon->{
                BiController.reportClick(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
                finish()
            }
            R.id.rankDetailsBottom->{
                model?.let {
                    // Ignore clicks that come within 600 ms of the previous one
                    val currentTimeMillis = System.currentTimeMillis()
                    // The last click time lives in ChannelBridge, so taps are measured against
                    // clicks made on other screens too.
                    val clickEnabled = currentTimeMillis - ChannelBridge.lastClickTime >= 600
                    // The time is stored even for a rejected tap, so taps always under 600 ms
                    // apart never get through.
                    ChannelBridge.lastClickTime = currentTimeMillis
                    // Returning leaves onClick before the finish below, so the screen stays open.
                    if (!clickEnabled) return
                    // Reads the in-progress records, falling back to an empty list when nothing is
                    // stored.
                    val earnList: MutableList<CoinRecord> = Gson().fromJson(
                        CoinsHolder.getString("IN_PROGRESS_DATA", "[]"),
                        object : TypeToken<MutableList<CoinRecord>>() {}.type
                    )
                    it.timestamp = System.currentTimeMillis()
                    earnList.add(it)
                    CoinsHolder.putString(
                        Gson().toJson(it),
                        "CUR_DATA"
                    )
                    // distinctBy keeps the first record for each offerId, so when the offer is
                    // already listed the older entry and its timestamp stay and the new one is
                    // dropped.
                    CoinsHolder.putString(
                        Gson().toJson(earnList.distinctBy { it.offerId }),
                        "IN_PROGRESS_DATA"
                    )
                    // The link opens only after both entries are written.
                    ChannelBridge.openLink(this@RankDetailsActivity,it.trackingLink)
                }


                // Runs even when model is null, so the bottom bar always closes the screen except
                // for a rejected fast tap.
                finish()
            }
            else ->{}
        }
    }
}
