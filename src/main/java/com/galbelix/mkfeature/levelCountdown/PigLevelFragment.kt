package com.galbelix.mkfeature.levelCountdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ads.AdCallbackHolder
import com.airbnb.lottie.LottieAnimationView
import com.galbelix.mkfeature.R
import event.RewardEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The pig level card: the level, the pig (tapping it starts the level countdown, which ends in the
 * level reward) and the level button (opens the level reward). It also holds the habit progress
 * grid (tag "bg1"), whose items open the habits screen.
 */
class PigLevelFragment : Fragment() {
    private var tvLevel: TextView? = null
    private var lottiePig: LottieAnimationView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_pig_level, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        tvLevel = view.findViewById(R.id.tv_level)
        lottiePig = view.findViewById(R.id.lottie_pig)
        lottiePig?.setOnClickListener { onLevelViewClick(this, it) }
        tvLevel?.setOnClickListener { onLevelActionClick(this, it) }
        showLevel()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun showLevel() {
        tvLevel?.text = getString(R.string.str_level, AdCallbackHolder.level().toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RewardEvent) {
        showLevel()
    }

    companion object {
        /** The wait before the level reward. */
        const val COUNTDOWN_MILLIS = 60_000L

        @JvmStatic
        fun onLevelViewClick(fragment: PigLevelFragment, view: View) {
            fragment.lottiePig?.playAnimation()
            LevelCountDownDialog().showDialog(COUNTDOWN_MILLIS, fragment.childFragmentManager)
        }

        @JvmStatic
        fun onLevelActionClick(fragment: PigLevelFragment, view: View) {
            LevelRewardDialog().showDialog(fragment.childFragmentManager)
        }
    }
}
