/*
 * Shows a web page whose URL comes from formatting DefaultConfig.AppPrivateUrl with the stored
 * "gaid" value. onCreate inflates the layout, configures the popup helper, wires the back button
 * and then sets up the WebView. Links that contain either of two strings, and every download, are
 * sent to other apps through intents instead of being handled inside the view.
 */
package com.renrevex.asd

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import text.TextHelper
import com.renrevex.asd.databinding.ActivityAppLuckWebBinding

import config.DefaultConfig

import popup.ActivityInitializer

import coins.CoinsHolder

class AppLuckWebViewActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun onNavigationClick(activity: AppLuckWebViewActivity, view: View) {
            // Closes this screen. The view argument is not read.
            activity.finish()
        }
    }

    private lateinit var binding: ActivityAppLuckWebBinding

    // 当活动第一次被创建时调用的生命周期方法
    @SuppressLint("SetJavaScriptEnabled", "ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        // 调用父类的onCreate()方法来执行一些基本的初始化操作，例如创建视图、恢复状态等
        super.onCreate(savedInstanceState)
        binding = ActivityAppLuckWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The popup's anchor is found with findViewById, so this block must run after
        // setContentView.
        ActivityInitializer(this).apply {
            val popupColor: Int = ContextCompat.getColor(activity, R.color.popup_color)
            popupConfig.apply {
                color = popupColor
                anchorView = activity.findViewById(R.id.iv_home_already_read)
                enabled = true
            }
            init()
        }

        binding.run {
            titleBar.apply {
                // 导航栏返回按钮
                setNavigationOnClickListener { onNavigationClick(this@AppLuckWebViewActivity, it) }
            }

            webview.apply {
                webViewClient = object : WebViewClient() {
                    // Returning true stops the WebView from loading the URL itself. Any other URL
                    // falls through to the default WebViewClient handling.
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        val url = request.url.toString()
                        Log.d(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), url)
                        if (url.contains(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())) ||
                            url.contains(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
                        ) {
                            val intent = Intent(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
                            intent.data = Uri.parse(url)
                            // If no app accepts the intent, the exception is only printed. The URL
                            // still counts as handled, so the page stays where it is.
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                            return true
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
                // All five download parameters except the URL are ignored. Whatever the file type,
                // nothing downloads inside the WebView.
                setDownloadListener { url, _, _, _, _ ->
                    val uri = Uri.parse(url)
                    val intent = Intent(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), uri)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                settings.apply {
                    // JavaScript and DOM storage are turned on so that page scripts and web
                    // storage work.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
                // The "gaid" value is read once per onCreate. A value stored later is used only
                // after the activity is recreated.
                loadUrl(DefaultConfig.AppPrivateUrl.format(CoinsHolder.getString("gaid", "")))
            }
        }
    }
}
