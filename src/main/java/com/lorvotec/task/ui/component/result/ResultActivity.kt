/*
 * Shows the outcome of a finished feature, then suggests the other features. The function id
 * arrives in the launch intent and sets the titles. The background Lottie animation plays first.
 * When it ends, an ad unit id and a ResultAdListener go to AdSdk.t, and that listener's callbacks
 * call playResultAnimation, which fills the suggestion list and fades in the hidden views. Tapping
 * a suggestion, or pressing back, routes differently depending on selectedFunction and on how many
 * activities App reports.
 */
package com.lorvotec.task.ui.component.result

import adapters.SuggestAdapter
import ads.callbacks.FullAdListener
import adconfig.AdUnitConfig
import aderrors.AdError
import aderrors.AdShowError
import adformats.LoadedAd
import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.base.BaseActivity
import com.calvetec.adutils.AdSdk
import com.lorvotec.task.ui.component.exit.ExitActivity
import com.lorvotec.task.ui.component.main.MainActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.task.App
import app.databinding.ActivityResultBinding
import event.AppEvent
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import bus.ActionBus
import app.utils.AdBannerHelper
import app.utils.CleanFunction
import app.utils.CleanFunction.CleanFunctionType
import app.utils.CleanFunction.SuggestKind

// Result screen shown after a feature finishes, suggesting the other features
class ResultActivity : BaseActivity<ActivityResultBinding>() {

    /**
     * Stays null when there is no intent or CleanFunction.fromId gives null. Null means the
     * fallback animation, every visible function suggested, and back opening ExitActivity.
     */
    private var selectedFunction: CleanFunctionType? = null

    private var suggestAdapter: SuggestAdapter? = null

    override fun createBinding() = ActivityResultBinding.inflate(layoutInflater)

    override fun initViews() {}

    /**
     * setupViews runs first so the toolbar and scroll view are already at alpha 0 before anything
     * is shown; the native ad fills binding.frameLayout and is given the activity lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        binding.toolbarBinding.backButton.setOnClickListener(::onBackClicked)
        AdBannerHelper.showNativeAd(
            lifecycle, this, binding.frameLayout,
            getString(R.string.cleaner_home_native),
            getString(R.string.app_native_home_ad_unit)
        )
    }

    private fun onBackClicked(view: View) = onBackPressed()

    private fun setupViews() {
        // Toolbar and content stay invisible until playResultAnimation fades them in with YoYo.
        binding.toolbarBinding.toolbarLayout.alpha = 0f
        binding.scrollView.alpha = 0f
        if (intent != null) {
            // A missing extra reads as 0, which is then passed to fromId like any other id.
            val typeId = intent.getIntExtra("data open result screen", 0)
            selectedFunction = CleanFunction.fromId(typeId)
        }
        selectedFunction?.let {
            binding.toolbarBinding.titleText.text = getString(it.titleRes)
            binding.titleView.text = getString(it.descriptionRes)
            AppSettings.setLastResultFunction(it)
        }
        binding.toolbarBinding.backButton.visibility = View.VISIBLE
        binding.lottieBackground.playAnimation()
        binding.lottieBackground.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Only the end of the first background animation leads on; start, cancel and repeat
            // are ignored.
            override fun onAnimationEnd(animation: Animator) {
                // The result is revealed once the interstitial flow reports back
                AdSdk.t(
                    AdUnitConfig.getAdUnitId(
                        getString(R.string.app_interstitial_ad_unit),
                        getString(R.string.cleaner_flow_interstitial)
                    ), ResultAdListener(this@ResultActivity)
                )
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun playResultAnimation() {
        populateSuggestions()
        // Without a selected function the generic "result_like.json" asset plays, untinted.
        val animationFile = selectedFunction?.animationFile ?: "result_like.json"
        binding.lottieAnimation.setAnimation(animationFile)
        if (selectedFunction != null) binding.lottieAnimation.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                selectedFunction!!.colorRes,
                null
            )
        )
        binding.lottieAnimation.playAnimation()
        YoYo.with(Techniques.SlideInUp).duration(1000).playOn(binding.scrollView)
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.resultContainer)
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.toolbarBinding.toolbarLayout)
        // The background animation is paused and the action layout hidden, so only the result and
        // suggestions stay on screen.
        binding.lottieBackground.pauseAnimation()
        binding.actionLayout.visibility = View.GONE
    }

    /**
     * Keeps every function AppSettings marks visible, except the selected one. For example, with
     * [A, B, C] where B is selected and C hidden, the list becomes [A]; with nothing selected it
     * is [A, B].
     */
    private fun populateSuggestions() {
        val suggestions = ArrayList<CleanFunctionType>()
        for (i in 0 until CleanFunction.allFunctions().size) {
            if (AppSettings.isFunctionVisible(CleanFunction.allFunctions()[i])) {
                if (selectedFunction != null) {
                    if (CleanFunction.allFunctions()[i] != selectedFunction) suggestions.add(CleanFunction.allFunctions()[i])
                } else {
                    suggestions.add(CleanFunction.allFunctions()[i])
                }
            }
        }
        showSuggestions(suggestions)
    }

    private fun showSuggestions(list: List<CleanFunctionType>) {
        // Each tap decides where to go. If App's activity list has exactly one entry, MainActivity
        // starts with the tapped id under "data open function". Otherwise, including when App or
        // its list is null, the item goes to onFunctionSelected.
        suggestAdapter = SuggestAdapter(SuggestKind.SUGGEST) {
            val app = App.getInstance()
            if (app != null && app.activityList != null && app.activityList!!.size == 1) {
                val openIntent = Intent(this@ResultActivity, MainActivity::class.java)
                openIntent.putExtra("data open function", it.id)
                startActivity(openIntent)
            } else {
                onFunctionSelected(it)
            }
        }
        suggestAdapter!!.setItems(list)
        binding.recyclerView.adapter = suggestAdapter
    }

    /**
     * With no function, back opens ExitActivity. DEEP_CLEAN sends the function itself to ActionBus
     * and finishes. Any other function sends BACK_PRESSED and uses the default back handling.
     */
    override fun onBackPressed() {
        try {
            when (selectedFunction) {
                null -> ExitActivity.start(this)
                CleanFunctionType.DEEP_CLEAN -> {
                    ActionBus.getInstance().track(selectedFunction!!)
                    finish()
                }

                else -> {
                    ActionBus.getInstance().track(AppEvent.BACK_PRESSED)
                    super.onBackPressed()
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            ExitActivity.start(this)
        }
    }

    /**
     * Clicks are ignored. Load, load failure, open and show failure all call playResultAnimation,
     * so the result appears whether or not an ad is shown.
     */
    private class ResultAdListener(private val activity: ResultActivity) : FullAdListener {
        override fun onAdLoaded(ad: LoadedAd?) {
            // A null ad is skipped, but the result animation still runs.
            ad?.show(activity)
            activity.playResultAnimation()
        }

        override fun onAdClicked() {}
        override fun onAdFailedToLoad(adError: AdError, ad: LoadedAd?) {
            activity.playResultAnimation()
        }

        override fun onAdOpened() {
            activity.playResultAnimation()
        }

        override fun onAdFailedToShow(error: AdShowError?) {
            activity.playResultAnimation()
        }
    }
}
