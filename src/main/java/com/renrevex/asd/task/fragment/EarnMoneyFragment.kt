/*
 * Shows a list of task records in a RecyclerView, first filled from local assets and then replaced
 * by the server list when a JSON POST returns code 0 with a non-empty list. The fragment is the
 * callback of an ActionBroadcastReceiver it registers in onViewCreated and unregisters in
 * onDestroy. On each broadcast it reads the current record stored under "CUR_DATA". If that
 * record's package is among the installed non-system apps, it saves the offerId as completed,
 * drops the record from the list, adds coins and shows a completion dialog.
 */
package com.renrevex.asd.task.fragment


import text.TextHelper
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.drake.net.request.MediaConst
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galbelix.mkfeature.model.BaseModel
import com.renrevex.asd.databinding.FragmentEarnMoneyBinding
import com.renrevex.asd.task.activity.RankDetailsActivity
import com.renrevex.asd.task.adapter.DetailsCenterAdapter
import com.renrevex.asd.task.adapter.EarnMoneyAdapter
import app.text.TextDecoder
import app.broadcast.ActionBroadcastReceiver
import app.broadcast.BroadcastCallback
import channel.ChannelBridge
import app.data.CoinStore
import app.data.AssetLoader
import app.dialogs.CloseDialogListener
import app.env.AppEnv
import app.ui.listener.DispatchingClickListener
import coins.CoinsHolder
import holder.CoinRecord as TaskModel
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Arrays
import java.util.regex.Pattern

class EarnMoneyFragment : Fragment(), BroadcastCallback {
    private lateinit var binding: FragmentEarnMoneyBinding
    /**
     * The single backing list for the asset load, the network refresh and removals. Item clicks
     * index into it, so it has to match what the adapter last received.
     */
    private val list = mutableListOf<TaskModel>()
    private var adapter: EarnMoneyAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEarnMoneyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and the asset list are set up first, so the screen has content and
        // getTaskData's later setData has an adapter to update.
        initRvData()
        getTaskData()
        //注册广播监听
        val broadcastReceiver = ActionBroadcastReceiver()
        // Kept in a field so onDestroy can unregister this same instance.
        receiver = broadcastReceiver
        val context: Context = requireActivity()
        broadcastReceiver.callback = this
        val intentFilter = IntentFilter()
        // A high priority places this receiver early in the delivery order of ordered broadcasts.
        intentFilter.priority = 1000
        intentFilter.addAction(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
        intentFilter.addAction(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
        intentFilter.addDataScheme(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
        // Registered on the activity context, which is why onDestroy unregisters through
        // requireActivity().
        context.registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun initRvData() {
        adapter = EarnMoneyAdapter(requireActivity())
        binding.rvEarn.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvEarn.adapter = adapter
        adapter?.setOnItemClickListener { _, i ->
            RankDetailsActivity.start(requireActivity(), list[i])
        }
        list.clear()
        list.addAll(AssetLoader.loadAssetList(requireActivity()))
        adapter?.setData(list)
    }


    /**
     * 获取任务列表数据
     */
    private fun getTaskData() {
        // The request coroutine is bound to the fragment lifecycle and ends at ON_DESTROY.
        scopeNetLife(Lifecycle.Event.ON_DESTROY) {
            try {
                val jo = JSONObject()
                val data = JSONObject()
                jo.put(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
                // The inner object is put before it is filled. JSONObject keeps the reference, so
                // the later puts still appear in jo.toString().
                jo.put(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), data)
                // Falls back to an empty string when no "gaid" value is stored.
                data.put(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), CoinsHolder.getString("gaid", ""))
                //包名
                data.put(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), AppEnv.context.packageName)
                data.put(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), AppEnv.timestamp())
                Log.e(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
                Log.e(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()) + jo)
                // Suspends until the response is parsed into BaseModel<List<TaskModel>>.
                val post = Post<BaseModel<List<TaskModel>>>(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())) {
                    body = jo.toString().toRequestBody(MediaConst.JSON)
                }.await()
                Log.e(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()) + post)
                // Another code or an empty list leaves the asset-seeded list in place. Null data
                // or any network or parse exception ends in the catch below, with the same result.
                if (post.code == 0 && post.data!!.size > 0) {
                    list.clear()
                    list.addAll(post.data!!)
                    adapter?.setData(list)
                }
            } catch (e: Exception) {
                Log.e(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
                e.printStackTrace()
            }
        }
    }

    private var receiver: ActionBroadcastReceiver? = null
    override fun onDestroy() {
        super.onDestroy()
        // The receiver is null when onViewCreated never ran, so there is nothing to unregister.
        if (receiver != null) {
            receiver?.run {
                val context: Context = requireActivity()
                // Exceptions from unregisterReceiver, such as one for a receiver that is not
                // registered, are caught and printed rather than thrown.
                try {
                    context.unregisterReceiver(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 删除已完成任务id记录
     */
    private fun removeCompleteItem(id: String) {
        // 倒序遍历，删除元素后下标不会越界
        for (i in list.indices.reversed()) {
            if (list[i].offerId == id) {
                list.removeAt(i)
                // The adapter is updated after each removal, so several records with the same
                // offerId cause several setData calls.
                adapter?.setData(list)
            }
        }
    }

    override fun broadCast(context: Context, action: String?, intent: Intent?) {
        // With nothing stored, the default "{}" parses into a record with default field values.
        val myTaskBean = Gson().fromJson(CoinsHolder.getString("CUR_DATA", "{}"), TaskModel::class.java)
        val packageName = myTaskBean.pkgName
        val pkgTemp = TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
        val packageManager = context.packageManager
        val installedPackages = packageManager.getInstalledApplications(0)
        // 当前任务的应用是否已安装（只查非系统应用）
        var pkUninstall = false
        if (installedPackages.isNotEmpty()) {
            Log.e(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()) + packageName)
            for (packageInfo in installedPackages) {
                // Apps with the FLAG_SYSTEM bit set are skipped, so only user-installed packages
                // are compared.
                if (packageInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                    continue
                }
                val tempPackageName = packageInfo.packageName
                Log.e(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()) + tempPackageName)
                // The loop stops at the first package name equal to the current record's pkgName.
                if (packageName == tempPackageName) {
                    pkUninstall = true
                    break
                }
            }
        }
        if (pkUninstall) {
            //记录已完成的offerId
            val offerId = myTaskBean.offerId
            val offerIds = Gson().fromJson<MutableList<String>>(
                CoinsHolder.getString("weal_point_complete_offer_id", "[]"),
                object : TypeToken<MutableList<String>>() {}.type
            )
            // An offerId that is already recorded returns before any coins or dialog, so repeated
            // broadcasts for the same record pay only once.
            if (offerIds.contains(offerId)) return
            offerIds.add(offerId)
            val newLoad = Gson().toJson(offerIds)
            // The updated id list is written back as a JSON array string.
            CoinsHolder.putString(newLoad, "weal_point_complete_offer_id")
            //删除已完成id
            removeCompleteItem(myTaskBean.offerId)
            //发放奖励并弹出完成弹窗
            CoinStore.addCoins((myTaskBean.payout * 10000.0).toInt())
            // The dialog's confirm button opens the record's trackingLink through ChannelBridge.
            showCompleteDialog(requireActivity(), myTaskBean, View.OnClickListener {
                ChannelBridge.openLink(requireActivity(), myTaskBean.trackingLink)
            })
        }
    }

    /**
     * 完成任务弹窗
     */
    private fun showCompleteDialog(activity: FragmentActivity, bean: TaskModel, listener: View.OnClickListener) {
        // The theme, the layout and each view are given as numeric resource ids.
        val dialog = Dialog(activity, 2131952744)
        val view = LayoutInflater.from(activity).inflate(2131492970, null)
        view.findViewById<ImageView>(2131296736)!!.setOnClickListener(CloseDialogListener(dialog, 0))
        val iconView = view.findViewById<ImageView>(2131296744)
        // The record's icons value is loaded into the icon view with a corner value of 20.
        TextDecoder.loadRoundImage(activity, bean.icons, iconView, 20)
        view.findViewById<TextView>(2131297842)!!.text = bean.offerName
        view.findViewById<TextView>(2131297817)!!.text =
            activity.getString(2131886480, (bean.payout * 10000.0).toString())
        val centerView = view.findViewById<RecyclerView>(2131297282)!!
        val detailsCenterAdapter = DetailsCenterAdapter(
            Arrays.asList(*Pattern.compile(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())).split(bean.offerDescription))
        )
        centerView.layoutManager = LinearLayoutManager(activity)
        centerView.adapter = detailsCenterAdapter
        view.findViewById<TextView>(2131297820)!!.setOnClickListener(DispatchingClickListener(listener, dialog, 1))
        dialog.setContentView(view)
        // Outside touches do not close the dialog, so it ends only through the close view or the
        // confirm button.
        dialog.setCanceledOnTouchOutside(false)
        val window: Window = dialog.window!!
        val windowManager = activity.getSystemService(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())) as WindowManager
        val attributes = window.attributes
        // The dialog is as wide as the default display.
        attributes.width = windowManager.defaultDisplay.width
        window.setGravity(Gravity.CENTER)
        // The changed attributes are assigned back to the window so that the new width takes
        // effect.
        window.attributes = attributes
        dialog.show()
    }

    companion object

}
