/*
 * Shows the current time as hour:minute, and an English date with a three-letter weekday, in a
 * LinearLayout that inflates its own child layout. The init block reads colors and sizes from the
 * ClockView styleable, styles both TextViews, fills them once with refreshDate and schedules
 * ticker on ViewMonitorListener.POOL once a second. onDetachedFromWindow cancels that task, and
 * onAttachedToWindow schedules a new one only when none is running. TickHandler calls refreshDate
 * for messages whose what equals tickWhat while its context is still referenced.
 */
package com.jalmezo.oe.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ViewRunnable
import executor.ViewMonitorListener
import com.renrevex.asd.R
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * 显示当前时间与日期的时钟控件，每秒刷新一次
 */
class OverseaDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 时间的字体颜色
     */
    var timeColor: Int = 0
    /**
     * 时间的字体大小，单位是dp
     */
    var timeSize: Float = 0.toFloat()
    /**
     * 日期的字体颜色
     */
    var dataColor: Int = 0
    /**
     * 日期的字体大小，单位是dp
     */
    var dataSize: Float = 0.toFloat()

    private var timeView: TextView? = null
    private var dateView: TextView? = null

    /**
     * These are declared above the init block because Kotlin runs property initializers and init
     * blocks in source order; below it, their null initializers would wipe out what init assigns.
     */
    private var ticker: Runnable? = null
    private var tickFuture: ScheduledFuture<*>? = null

    var tickHandler: TickHandler? = null


    fun refreshDate() {
        val date = Date(System.currentTimeMillis())
        // Splitting on "-" gives seven parts (year, short month, day, 24-hour hour, minute,
        // second, full weekday), so indexes 3 and 4 make a time such as 14:07, and index 6 cut to
        // three letters gives a day such as Tue.
        val sdf = SimpleDateFormat("yyyy-MMM-dd-HH-mm-ss-EEEE", Locale.ENGLISH)
        val result: String = sdf.format(date)
        val split = result.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        timeView!!.text = split[3] + ":" + split[4]
        val year = split[0]
        val month = split[1]
        val day = split[2]
        val week = split[6].substring(0, 3)
        val dateFormat = "$year-$month-$day $week"
        dateView!!.text = dateFormat
    }


    inner class TickHandler(context: Context) : Handler() {

        var contextRef: WeakReference<Context>? = null

        init {
            contextRef = WeakReference<Context>(context)
        }

        override fun handleMessage(msg: Message) {
            if (contextRef != null && contextRef!!.get() != null) {
                if (msg.what == tickWhat) {
                    refreshDate()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Init has already scheduled a task, so on the first attach tickFuture is still running
        // and nothing new starts; after a detach has cancelled it, isDone is true and a fresh
        // one-second schedule begins.
        if (ticker != null && (tickFuture == null || tickFuture!!.isDone)) {
            tickFuture = ViewMonitorListener.POOL.scheduleWithFixedDelay(ticker!!, 1, 1, TimeUnit.SECONDS)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            if (null != ticker) {
                tickHandler?.removeCallbacks(ticker!!)
                // the pool holds the scheduled task, not the Runnable: cancelling the task stops the tick
                tickFuture?.cancel(false)
                ViewMonitorListener.POOL.remove(ticker)
            }
        } catch (exception: Exception) {

        }

    }

    companion object {

        private val ZERO_VALUE = 0
    }
    val tickWhat = 77
    init {
        val density = context.resources.displayMetrics.density
        //加载自定义属性参数
        val array = context.obtainStyledAttributes(attrs, R.styleable.ClockView)
        timeColor = array.getColor(R.styleable.ClockView_timeColor, Color.parseColor("#FFFFFF"))
        // getDimension returns pixels, so dividing by density gives dp, which the textSize setter
        // takes as sp; for example, 48 px at density 3 becomes 16.
        timeSize = array.getDimension(
            R.styleable.ClockView_timeSize, context.resources.getDimension(R.dimen.out_clock_view_time_size)
        ) / density
        dataColor = array.getColor(R.styleable.ClockView_dataColor, Color.parseColor("#FFFFFF"))
        dataSize = array.getDimension(
            R.styleable.ClockView_dataSize, context.resources.getDimension(R.dimen.out_clock_view_data_size)
        ) / density
        array.recycle()

        //加载布局文件并关联控件
        val view = LayoutInflater.from(context).inflate(R.layout.out_view_ex_clock2, null)
        timeView = view.findViewById(R.id.tv_time)
        dateView = view.findViewById(R.id.tv_date)


        //设置属性
        if (timeView != null) {
            timeView!!.textSize = timeSize

        }
        if (timeView != null) {
            timeView!!.setTextColor(timeColor)
        }
        if (dateView != null) {
            dateView!!.textSize = dataSize
        }
        if (dateView != null) {
            dateView!!.setTextColor(dataColor)
        }

        addView(view)
        refreshDate()
        tickHandler = TickHandler(context)
        ticker = ViewRunnable(this , 4)

        tickFuture = ViewMonitorListener.POOL.scheduleWithFixedDelay(ticker!! , 1, 1, TimeUnit.SECONDS)
    }



}
