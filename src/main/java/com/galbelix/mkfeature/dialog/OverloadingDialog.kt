/*
 * Loading dialog that plays a Lottie animation while it is open and cancels the animation on
 * dismiss and on destroy.
 */
package com.galbelix.mkfeature.dialog

import com.airbnb.lottie.LottieAnimationView
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.galbelix.mkfeature.R

class OverloadingDialog : BaseOverDialog() {

    private lateinit var overLoading: LottieAnimationView

    override fun dismiss() {
        // The guard covers a dismiss before initListener bound the view, and dismissal allows
        // state loss.
        if (::overLoading.isInitialized) overLoading.cancelAnimation()
        super.dismissAllowingStateLoss()
    }

    override fun initView() = R.layout.fm_over_dialog_loading

    override fun initListener() {
        view?.run {
            overLoading = findViewById(R.id.over_loading)
        }
    }

    override fun initData() {
        overLoading.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        overLoading.cancelAnimation()
    }
}
