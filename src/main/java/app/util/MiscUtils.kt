/*
 * Helpers for an ad and layout module, held in the companion so Java callers can reach them
 * statically. They cover device and network checks, structural comparison of parsed node trees,
 * bitmap scaling and blurring, query-string and ad JSON parsing, AES and RSA encryption to Base64,
 * analytics dispatch through BiController, and a loading dialog. Most functions stand alone.
 * isSameNode, isSameValue, getChildList and isSameEntryAt call each other to walk two trees in
 * step. applyBitmapEffects feeds blurBitmap, and parseWebViewDownloadParams builds on
 * getQueryParam and optStringArray. The shared mutable state is the companion fields, and
 * showLoadingDialog replaces loadingDialog on every call.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.transition.Transition
import androidx.transition.TransitionSet

import app.ad.tracking.AdData

import app.codec.Base64Coder

import app.text.DimensionUtils
import text.TextHelper
import app.div.binding.DpConverter

import app.download.AdDownloader
import app.download.FallbackAdDownloader

import app.image.BitmapEffectsLayoutListener

import app.json.core.ModelParseException
import app.json.core.ModelTemplate
import app.json.core.ParseErrorReason

import app.json.parse.AtomNode
import app.json.parse.BasicNode
import app.json.parse.BlurModel
import app.json.parse.ContainerNode
import app.json.parse.EndNode
import app.json.parse.EntryListModel
import app.json.parse.FlatNode
import app.json.parse.GroupNode
import app.json.parse.ImageFilter
import app.json.parse.ItemModel
import app.json.parse.KeyedNode
import app.json.parse.NodeModel
import app.json.parse.PlainNode
import app.json.parse.SimpleNode
import app.json.parse.StaticNode
import app.json.parse.TerminalNode
import app.json.parse.VariableModel

import app.json.resolve.ValueResolver

import app.json.template.AdGroup
import app.json.template.AdGroupDefaults

import app.listener.DownloadListener

import app.loading.DialogHolder
import app.loading.DialogLoader
import app.loading.ZLoadingTextView
import app.loading.ZLoadingView

import app.lock.LockState

import app.marker.Marker
import app.marker.MarkerFactory

import app.splash2.AdLoadController

import app.util.ui.DebugLog

import app.widget.WeightedLayoutParams

import android.util.Log

import com.bytedance.sdk.openadsdk.core.f.m_2
import com.bytedance.sdk.openadsdk.l.s_2
import com.google.gson.JsonObject
import com.jalmezo.bi.BiController
import com.jalmezo.bi.EventData
import com.galbelix.mkfeature.R

import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Collections

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.math.max

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.json.JSONException
import org.json.JSONObject

/**
 * Miscellaneous static utility helpers.
 */
class MiscUtils : DownloadListener, AdGroup {

    companion object {

        /**
         * lockedState and unlockedState take the LOCKED and UNLOCKED instances built on the lines
         * above. Companion properties initialise in declaration order, so moving these wrappers
         * above the constants would hand them null.
         */
        @JvmField val UNLOCK_FAIL               = AdLoadController("UNLOCK_FAIL")
        @JvmField val LOCKED                    = AdLoadController("LOCKED")
        @JvmField val UNLOCKED                  = AdLoadController("UNLOCKED")
        @JvmField val lockedState               = LockState(LOCKED)
        @JvmField val unlockedState             = LockState(UNLOCKED)
        @JvmField var application: Application? = null
        @JvmField var loadingDialog: DialogHolder? = null

        @JvmStatic
        fun isEmui3(): Boolean {
            // When the property is unset or the reflective lookup fails, emui stays empty and the
            // method returns false.
            var emui = ""
            if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
                emui = getSystemProperty("ro.build.version.emui")
            }
            // "EmotionUI 3" must match exactly, while 3.1 builds match by substring, so
            // "EmotionUI_3.1.0" also returns true.
            return "EmotionUI 3" == emui || emui.contains("EmotionUI_3.1")
        }

        @JvmStatic
        fun isSameNode(tr: NodeModel?, tr2: NodeModel?, resolver: ValueResolver): Boolean {
            // Differing runtime classes, including one null and one non-null, are unequal. Two
            // nulls or the very same instance fall through to the final true.
            if (tr?.javaClass != tr2?.javaClass) return false
            if (tr != null && tr2 != null && tr !== tr2) {
                // Ids decide only when both sides have one, so a node without an id can still
                // match a node that has one.
                if (tr.id != null && tr2.id != null && tr.id != tr2.id) return false
                if (tr is KeyedNode && tr2 is KeyedNode
                    && tr.key != tr2.key) return false
                // Container nodes must also produce equal DpConverter.convert results, both
                // evaluated with the same resolver.
                if (tr is ContainerNode && tr2 is ContainerNode
                    && DpConverter.convert(tr, resolver)
                    != DpConverter.convert(tr2, resolver)) return false
                // Children are compared pairwise in order, and isSameValue recurses back into
                // isSameNode. The size check must come first because zip would quietly drop the
                // extra children of the longer list.
                val children = getChildList(tr)
                val otherChildren = getChildList(tr2)
                if (children.size != otherChildren.size) return false
                return children.zip(otherChildren)
                    .map { (fst, snd) -> isSameValue(fst, snd, resolver) }
                    .all { it }
            }
            return true
        }

        @JvmStatic
        fun trackAnalytics(code: Int, kind: String, detail: String) {
            TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
            TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
            // The event name is chosen by the hash code of kind. Each matching hash branch then
            // still compares kind with a decoded string, because different strings can share a
            // hash code. It picks one name when they differ and another when they are equal.
            // Unlisted hashes take the else name.
            val eventName = when (kind.hashCode()) {
                2544381 ->
                    if (kind != TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
                        TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                    else TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                64212328 ->
                    if (kind != TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
                        TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                    else TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                64218584 ->
                    if (kind != TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
                        TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                    else TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                80013087 ->
                    if (kind != TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
                        TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                    else TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                else -> TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
            }
            // One event is sent, carrying code and detail under decoded property keys, and flush
            // is called on the same instance right after track.
            val biInstance = BiController.getBiInstance()
            val codeKey = TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
            val detailKey = TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
            biInstance.track(
                eventName,
                JSONObject(
                    mapOf(
                        codeKey to code,
                        detailKey to detail
                    )
                )
            )
            biInstance.flush()
        }

        @JvmStatic
        fun createDownloadManager(context: Context, mJson: m_2, str: String): AdDownloader {
            // Both downloader classes receive the same three arguments. Only the boolean from
            // s_2.l(context) decides which one is built.
            return if (s_2.l(context)) AdDownloader(context, mJson, str) else FallbackAdDownloader(context, mJson, str)
        }

        @JvmStatic
        fun <T> setOfElements(vararg elements: T): Set<T> {
            // toSet drops duplicates and keeps first-seen order, so (a, b, a) gives {a, b}. No
            // elements gives the shared empty set.
            return if (elements.isNotEmpty()) elements.toSet() else emptySet()
        }

        @JvmStatic
        fun <T> optimizeReadOnlySet(set: Set<T>): Set<T> = when (set.size) {
            0 -> emptySet()
            1 -> Collections.singleton(set.iterator().next())
            else -> set
        }

        @JvmStatic
        fun getSystemProperty(propName: String): String = try {
            @SuppressLint("PrivateApi")
            val cls = Class.forName("android.os.SystemProperties")
            val get = cls.getMethod("get", String::class.java, String::class.java)
            get.invoke(cls, propName, "") as String
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        @JvmStatic
        fun addSuppressedSafely(e: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when an exception tries to
            // suppress itself, so the identity check avoids that.
            if (e !== exception) e.addSuppressed(exception)
        }

        @JvmStatic
        fun copyLayoutParams(a: ViewGroup.LayoutParams, b: ViewGroup.LayoutParams?) {
            // A null source returns through the elvis before any field of a changes.
            a.width = b?.width ?: return
            a.height = b.height
            // Margins are copied only when both objects carry margins. Start and end are copied
            // only when the source set them relatively, so a source that used only left and right
            // does not mark the target relative.
            if (a is ViewGroup.MarginLayoutParams && b is ViewGroup.MarginLayoutParams) {
                a.leftMargin = b.leftMargin
                a.topMargin = b.topMargin
                a.rightMargin = b.rightMargin
                a.bottomMargin = b.bottomMargin
                if (b.isMarginRelative) {
                    a.marginStart = b.marginStart
                    a.marginEnd = b.marginEnd
                }
            }
            // Weights are copied only when both sides are WeightedLayoutParams.
            if (a is WeightedLayoutParams && b is WeightedLayoutParams) {
                a.horizontalWeight = b.horizontalWeight
                a.verticalWeight = b.verticalWeight
            }
        }

        @JvmStatic
        fun playSound(context: Context): MediaPlayer {
            // Plays the raw resource given by the literal id and returns the started player, so
            // the caller can stop and release it.
            val playSound = MediaPlayer.create(context, 2131820548)
            playSound.start()
            return playSound
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            // On API 23 and above, the active network counts only if its capabilities list a
            // Wi-Fi, cellular or Ethernet transport, so other transports report false. This checks
            // the transport type, not whether the network reaches the internet. Older versions
            // fall back to NetworkInfo.isConnected.
            val service = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
            val connectivityManager = service as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= 23) {
                val activeNetwork = connectivityManager.activeNetwork ?: return false
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                return if (networkCapabilities == null) {
                    false
                } else networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo != null && networkInfo.isConnected
            }
        }

        @JvmStatic
        fun optStringArray(str: String, jsonObject: JSONObject): Array<String> {
            // A missing key or a non-array value throws JSONException, which is swallowed, so the
            // caller gets the strings collected so far, usually none. A non-string element fails
            // the cast with ClassCastException, which this catch does not cover.
            val list = ArrayList<String>()
            try {
                val jsonArray = jsonObject.getJSONArray(str)
                for (i in 0 until jsonArray.length()) list.add(jsonArray[i] as String)
            } catch (e: JSONException) {
            }
            return list.toTypedArray()
        }

        @JvmStatic
        fun blurBitmap(
            bitmap: Bitmap,
            blur: BlurModel,
            component: Marker,
            resolver: ValueResolver
        ): Bitmap {
            // The resolved radius is narrowed from Long to Int with clamping. Shifting right by 31
            // gives 0 or -1 only when the value fits in an Int; otherwise the sign decides the
            // bound. For example, 3,000,000,000 shifts to 1 and becomes Integer.MAX_VALUE.
            val radiusPx = with((blur.radius.evaluate(resolver) as Number).toLong()) {
                if ((this shr 31) == 0L || (this shr 31) == -1L) {
                    toInt()
                } else {
                    if (this > 0) Integer.MAX_VALUE else Integer.MIN_VALUE
                }
            }

            // A zero radius returns the input bitmap itself, untouched.
            if (radiusPx == 0) return bitmap
            val radius = DimensionUtils.dpToPx(radiusPx)

            // RenderScript blurs at most 25px, so larger radii blur a downscaled copy instead
            val maxRadius = 25
            var scale = 1f
            var fixedRadius = radius

            // For example, a 50 px radius gives scale 2, so a half-size copy is blurred at 25 px.
            // The returned bitmap is then smaller than the input.
            if (fixedRadius > maxRadius) {
                scale = fixedRadius * 1f / maxRadius
                fixedRadius = 25
            }
            val xbitmap = if (scale != 1f) Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width / scale).toInt(),
                (bitmap.height / scale).toInt(),
                false
            ) else bitmap

            // component must be a MarkerFactory.Impl or the cast throws; its renderScript
            // reference supplies the RenderScript context.
            val rs: RenderScript = (component as MarkerFactory.Impl).renderScript.get()

            // The input and output allocations share one type. U8_4 matches four 8-bit channels
            // per pixel.
            val alloc1: Allocation = Allocation.createFromBitmap(rs, xbitmap)
            val alloc2: Allocation = Allocation.createTyped(rs, alloc1.type)

            val blurScript: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

            blurScript.setRadius(fixedRadius.toFloat())
            blurScript.setInput(alloc1)
            blurScript.forEach(alloc2)
            // The result is copied back into xbitmap. When no scaling happened, that is the
            // caller's own bitmap, which is overwritten in place.
            alloc2.copyTo(xbitmap)

            return xbitmap
        }

        @JvmStatic
        @Throws(IOException::class)
        fun StringBuilder.appendValue(item: Any?, transform: ((Any?) -> CharSequence?)?) {
            // A transform, when present, wins even for a null item. Without one, null becomes the
            // text "null", characters and CharSequences are appended directly, and anything else
            // uses toString.
            when {
                transform != null -> append(transform.invoke(item))
                item == null -> append("null")
                item is CharSequence -> append(item)
                item is Char -> append(item)
                else -> append(item.toString())
            }
        }

        @JvmStatic
        fun parseWebViewDownloadParams(param: String?): AdData? {
            // An empty param returns null. When the ad_param_json parameter is absent,
            // getQueryParam gives an empty string, JSONObject throws JSONException on it, and the
            // result is null as well.
            if (TextUtils.isEmpty(param)) {
                return null
            }
            DebugLog.logMessage("---getWebViewDownloadParams---$param")
            return try {
                val decode = URLDecoder.decode(getQueryParam(param, "ad_param_json"))
                DebugLog.logMessage("---getWebViewDownloadParams---decode---$decode")
                val jsonObject = JSONObject(decode)
                val adData = AdData()
                // Fields are filled exactly as paired here, for example url into videoUrl and
                // deeplinkUrl into imageUrl. optString yields an empty string for missing keys.
                adData.videoUrl = jsonObject.optString("url")
                adData.imageUrl = jsonObject.optString("deeplinkUrl")
                adData.packageName = jsonObject.optString("packageName")
                // Without a tracker object, every URL array on adData keeps its default.
                val jsonObject2 = jsonObject.optJSONObject("tracker")
                if (jsonObject2 != null) {
                    adData.exposeUrls = optStringArray("dpStart", jsonObject2)
                    adData.deeplinkUrls = optStringArray("dpSuccess", jsonObject2)
                    adData.pauseUrls = optStringArray("dpFail", jsonObject2)
                    adData.clickUrls = optStringArray("dwStart", jsonObject2)
                    adData.trackUrls = optStringArray("dwDone", jsonObject2)
                    adData.installUrls = optStringArray("instStart", jsonObject2)
                    adData.startUrls = optStringArray("instDone", jsonObject2)
                }
                adData
            } catch (e: JSONException) {
                null
            }
        }

        @JvmStatic
        val Throwable.stackTraceToString: String get() {
            // Printing into a StringWriter captures the whole trace text, causes included. The
            // flush makes sure everything has reached the StringWriter before it is read.
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }

        @JvmStatic
        fun isEncryptedPayload(json: JSONObject): Boolean {
            // True only when the object has exactly three keys and they are the checked names, so
            // any extra key makes it false.
            return json.length() == 3 && json.has("ekey") && json.has("") && json.has("payload")
        }

        @JvmStatic
        fun aesEncrypt(rawKey: ByteArray?, cleartext: String?): String? {
            // Null inputs return null. rawKey is used both as the AES key and as the CBC IV, and
            // the IV must be 16 bytes, so only 16-byte keys succeed. Any failure is logged and
            // null is returned.
            if (rawKey == null || cleartext == null)
                return null
            try {
                val dataBytes = cleartext.toByteArray()
                val secSpec = SecretKeySpec(rawKey, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val ivSpec = IvParameterSpec(rawKey)
                cipher.init(Cipher.ENCRYPT_MODE, secSpec, ivSpec)
                val encyptedBytes = cipher.doFinal(dataBytes)
                return String(Base64Coder.encode(encyptedBytes))
            } catch (e: Exception) {
                Log.d(
                    "ThinkingAnalytics.DataEyeEncryptUtils",
                    "aesEncrypt:" + e.message
                )
            }
            return null
        }

        @JvmStatic
        fun rsaEncrypt(key: String?, data: ByteArray?): String? {
            // An empty or null key logs and returns null. Otherwise the key is read as Base64
            // X.509 public key bytes, and any exception is printed and logged before null is
            // returned.
            if (TextUtils.isEmpty(key)) {
                Log.i("ThinkingAnalytics.DataEyeEncryptUtils", "PublicKey is null.")
                return null
            }
            try {
                val pubKeyBytes = Base64Coder.decode(key)
                val x509KeySpec = X509EncodedKeySpec(pubKeyBytes)
                val kf = KeyFactory.getInstance("RSA")
                val keyPublic = kf.generatePublic(x509KeySpec)
                val cipher = Cipher.getInstance("")
                cipher.init(Cipher.ENCRYPT_MODE, keyPublic, SecureRandom())
                val secretRawKey = cipher.doFinal(data)
                return String(Base64Coder.encode(secretRawKey))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(
                    "ThinkingAnalytics.DataEyeEncryptUtils",
                    "rsaEncrypt :" + e.message
                )
            }
            return null
        }

        @JvmStatic
        fun isSameValue(v1: ItemModel?, v2: ItemModel?, resolver: ValueResolver): Boolean {
            // Two null items compare equal, because both node() calls are skipped and isSameNode
            // gets two nulls.
            return isSameNode(v1?.node(), v2?.node(), resolver)
        }

        @JvmStatic
        fun findTopmostLayoutRequestedView(view: View?): View? {
            var nearestRequestedView: View? = null
            var current = view
            while (current != null) {
                if (!isLaidOut(current) || current.isLayoutRequested) {
                    nearestRequestedView = current
                }
                val parent = current.parent
                current = (parent as? View)
            }
            return nearestRequestedView
        }

        @JvmStatic
        fun showLoadingDialog(activity: Activity) {
            // Each call replaces the shared holder, so this field no longer points to any dialog
            // shown by an earlier call.
            loadingDialog = DialogHolder(activity)
            loadingDialog?.loader = DialogLoader.DOUBLE_CIRCLE
            loadingDialog?.counter = Color.parseColor("")
            if (loadingDialog?.dialog != null)
                loadingDialog?.dialog!!.show()
            else {
                // Building the dialog needs the holder's context reference to still resolve;
                // otherwise a RuntimeException is thrown.
                if (loadingDialog?.contextRef?.get() == null)
                    throw RuntimeException("Context is null...")

                if (loadingDialog?.dialog != null) {
                    loadingDialog?.dialog!!.cancel()
                    loadingDialog?.dialog = null
                }

                loadingDialog?.dialog = Dialog(loadingDialog?.contextRef?.get()!!, loadingDialog?.styleRes!!)
                if (loadingDialog?.contextRef?.get() == null)
                    throw RuntimeException("Context is null...")
                val layout = View.inflate(loadingDialog?.contextRef?.get(), R.layout.z_loading_dialog_lib, null)
                val listView = layout.findViewById<LinearLayout>(R.id.z_loading)
                val m = layout.findViewById<ZLoadingView>(R.id.z_loading_view)!!
                val zTextView = layout.findViewById<ZLoadingTextView>(R.id.z_text_view)!!
                val customTextView = layout.findViewById<TextView>(R.id.z_custom_text_view)
                if (!TextUtils.isEmpty(null)) {
                    zTextView.visibility = View.VISIBLE
                    zTextView.text = null
                    zTextView.setColorFilter(loadingDialog?.counter!!, PorterDuff.Mode.SRC_ATOP)
                }
                m.setLoadingBuilder(loadingDialog?.loader!!)
                // Sets the animation duration scale to 1.0 on the loading view's builder, if it
                // has one.
                m.mZLoadingBuilder?.durationScale = 1.0
                m.setColorFilter(loadingDialog?.counter!!, PorterDuff.Mode.SRC_ATOP)

                // The dialog can be dismissed with back but not by touching outside it.
                loadingDialog?.dialog!!.setContentView(layout)
                loadingDialog?.dialog!!.setCancelable(true)
                loadingDialog?.dialog!!.setCanceledOnTouchOutside(false)
                loadingDialog?.dialog!!.show()
            }
        }

        @JvmStatic
        fun isLaidOut(v: View): Boolean = v.run { width > 0 || height > 0 }

        @JvmStatic
        fun extractValue(v: VariableModel): String = when {
            v is VariableModel.Text -> v.value.name
            v is VariableModel.Number -> v.value.name
            v is VariableModel.Integer -> v.value.name
            v is VariableModel.Flag -> v.value.name
            v is VariableModel.Color -> v.value.name
            v is VariableModel.Link -> v.value.name
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun trackEventWithProps(eventName: String, vararg pairs: Pair<String, Any>) {
            TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
            TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())

            val eventData: EventData<Any?> = EventData()
            val properties = JsonObject()

            eventData.eventName = eventName
            pairs.forEach {
                properties.addProperty(it.component1(), it.component2().toString())
            }
            eventData.properties = properties

            BiController.trackEvent(eventData)
        }

        @JvmStatic
        fun rethrowIfNotMissing(exception: ModelParseException) {
            // Only MISSING_VALUE is absorbed. Any other reason rethrows the same exception object.
            if (exception.reason == ParseErrorReason.MISSING_VALUE) return

            throw exception
        }

        @JvmStatic
        fun isSameEntryAt(
            old:         EntryListModel?,
            new:         EntryListModel,
            key:         Long,
            resolver:    ValueResolver
        ): Boolean {
            // A null old list, or a key missing from either list, gives false. find takes the
            // first entry with that id, so later duplicates are ignored.
            if (old == null) return false

            val oldEntry = old.entries.find { it.id == key } ?: return false
            val newEntry = new.entries.find { it.id == key } ?: return false

            return isSameValue(oldEntry.item, newEntry.item, resolver)
        }

        @JvmStatic
        suspend fun delayCoroutine(timeMillis: Long) {
            // A zero or negative time returns without suspending. suspendCoroutine is not
            // cancellable, so a cancelled caller still waits until the main-looper callback
            // resumes it.
            if (timeMillis <= 0) return // don't delay
            suspendCoroutine<Unit> { c -> android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ c.resume(Unit) }, timeMillis) }
        }

        @JvmStatic
        fun getChildList(node: NodeModel): List<ItemModel> = when (node) {
            is PlainNode -> emptyList()
            is StaticNode -> emptyList()
            is BasicNode -> emptyList()
            is SimpleNode -> emptyList()
            is ContainerNode -> node.children
            is GroupNode -> node.children
            is AtomNode -> emptyList()
            is TerminalNode -> emptyList()
            is EndNode -> emptyList()
            is FlatNode -> emptyList()
            is KeyedNode -> emptyList()
            else -> emptyList()
        }

        @JvmStatic
        fun addTransitions(transitionSet: TransitionSet, list: ArrayList<Transition>) {
            // Transitions are added in list order.
            for (transition in list) { transitionSet.addTransition(transition) }
        }

        @JvmStatic
        fun getQueryParam(url: String?, queryParamName: String?): String {
            var param = ""
            var temp: String?
            try {
                if (!TextUtils.isEmpty(url)) {
                    if (url?.contains(queryParamName!!)!!) {
                        val params = url.split("\\?".toRegex()).toTypedArray()[1].split("&".toRegex()).toTypedArray()
                        for (aParam in params) {
                            if (aParam.contains(queryParamName)) {
                                temp = aParam.split("=".toRegex()).toTypedArray()[1]
                                param = temp
                                break
                            }
                        }
                        return param
                    }
                }
            } catch (e: Exception) {
                return ""
            }
            return ""
        }

        /** Returns the last element of the progression from [value] to [until] with the given [step]. */
        @JvmStatic
        fun coerceToStep(value: Int, until: Int, step: Int): Int {
            if (step > 0) {
                if (value < until) {
                    val untilMod = until % step
                    val untilRem = if (untilMod < 0) untilMod + step else untilMod
                    val valueMod = value % step
                    val range = (untilRem - (if (valueMod < 0) valueMod + step else valueMod)) % step
                    val diff = if (range < 0) range + step else range
                    return until - diff
                }
            } else if (step < 0) {
                if (value > until) {
                    val positiveStep = -step
                    val valueMod = value % positiveStep
                    val valueRem = if (valueMod < 0) valueMod + positiveStep else valueMod
                    val untilMod = until % positiveStep
                    val range = (valueRem - (if (untilMod < 0) untilMod + positiveStep else untilMod)) % positiveStep
                    val diff = if (range < 0) range + positiveStep else range
                    return until + diff
                }
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
            return until
        }

        @JvmStatic
        fun applyBitmapEffects(
            bitmap: Bitmap,
            target: View,
            component: Marker,
            resolver: ValueResolver,
            filters: List<ImageFilter?>?,
            action: (Bitmap) -> Unit
        ) {
            // Null filters pass the original bitmap through unscaled. A non-null but empty list
            // still gets scaled.
            if (filters == null) {
                action.invoke(bitmap)
                return
            }
            // The bitmap is scaled by the larger of the height and width ratios so it covers the
            // view in both directions. A 100×50 bitmap on a 200×200 view gets ratios 4 and 2 and
            // becomes 400×200.
            if (isLaidOut(target) && !target.isLayoutRequested) {
                val xScale = target.height.toFloat() / bitmap.height
                val yScale = target.width.toFloat() / bitmap.width
                var xbitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * max(xScale, yScale)).toInt(),
                    (max(xScale, yScale) * bitmap.height).toInt(),
                    false
                )
                // Only blur filters act, in list order; other filter types are skipped.
                for (filter in filters) {
                    when (filter) {
                        is ImageFilter.Blur -> {
                            xbitmap = blurBitmap(xbitmap, filter.blur, component, resolver)
                        }

                        else -> {}
                    }
                }
                action.invoke(xbitmap)
            } else {
                // Before layout, the same arguments go to a layout-change listener and action is
                // not called now.
                target.addOnLayoutChangeListener(
                    BitmapEffectsLayoutListener(
                        bitmap,
                        target,
                        component,
                        resolver,
                        filters,
                        action
                    )
                )
            }
        }

    }

    /**
     * get returns null for every id, and getOrThrow hands this group to AdGroupDefaults, so this
     * instance supplies no templates of its own.
     */
    override fun get(templateId: String): ModelTemplate? = null

    override fun getOrThrow(
        templateId: String,
        json: JSONObject
    ): ModelTemplate = AdGroupDefaults.getOrThrow(this, templateId, json)

    /**
     * The download callbacks only write log lines.
     */
    override fun onDownloadStart() {
        DebugLog.log("[bxm]  onDownloadStart")
    }

    override fun onDownloadFailure() {
        DebugLog.log("[bxm] + onDownloadFailure Parameter error")
    }
}
