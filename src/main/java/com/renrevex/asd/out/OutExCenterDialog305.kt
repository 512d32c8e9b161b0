/*
 * Shows a dialog from the dialog_outex_center305 layout and sends an analytics event, tagged with
 * the intent's PushStyle id and text extra, on display and on each tap. Both values are loaded
 * once in onCreate, before any listener is set, and every handler reads them. The close view only
 * finishes; the click area and get view start SplashActivity with an int extra of -1 and then
 * finish.
 */
package com.renrevex.asd.out

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.lock.BaseDialogActivity
import text.TextHelper
import app.util.MiscUtils
import com.jalmezo.oe.model.PushStyle
import com.renrevex.asd.R
import com.renrevex.asd.SplashActivity
import popup.ActivityInitializer

class OutExCenterDialog305 : BaseDialogActivity() {
    @JvmField
    var pushStyle: PushStyle? = null
    @JvmField
    var extraText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_outex_center305)
        val initializer = ActivityInitializer(this)
        initializer.setStyle(2)
        initializer.apply()
        intent?.getStringExtra(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))?.also { extraText = it }

        pushStyle = intent?.getParcelableExtra(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))

        // Display event, sent once per onCreate, before any tap can occur.
        MiscUtils.trackAnalytics(pushStyle!!.id, TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), extraText)

        findViewById<View>(R.id.tv_exit)!!.setOnClickListener {
            finish()
            MiscUtils.trackAnalytics(pushStyle!!.id, TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), extraText)
        }

        findViewById<View>(R.id.clickArea)!!.setOnClickListener {
            MiscUtils.trackAnalytics(pushStyle!!.id, TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), extraText)
            val intent1 = Intent(this, SplashActivity::class.java)
            // Same extra value as the get button below, so both taps open SplashActivity the same
            // way.
            intent1.putExtra(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), -1)
            startActivity(intent1)
            finish()
        }

        findViewById<View>(R.id.tv_get)!!.setOnClickListener {
            MiscUtils.trackAnalytics(pushStyle!!.id, TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), extraText)
            val intent1 = Intent(this, SplashActivity::class.java)
            intent1.putExtra(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), -1)
            startActivity(intent1)
            finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
