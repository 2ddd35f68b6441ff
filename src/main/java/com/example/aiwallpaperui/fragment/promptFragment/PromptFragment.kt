/*
 * Turns a text prompt plus the chosen style, aspect ratio, sample count, steps and GFS into an
 * image generation request, then passes the returned images to the generated-wallpaper screen.
 * Selections live in AppConstants globals: the views are drawn from them on creation, and every
 * change writes straight back. requestResponse sends a PostBody through viewModel or, when
 * AdsConstants.usePaidApi is set, a PaidPostBody through paidViewModel; the LiveData of all three
 * view models feeds onResult, which routes free responses to showImages and paid ones to
 * onPaidStatus. isRequestButtonClicked marks a live request: requestResponse sets it, showImages,
 * showError and cancelRequests clear it, and results arriving while it is false are dropped.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Base64
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.adssdk.rewarded_ads.RewardAdUtils
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.Utils.ACTION_TYPE
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.base.BaseFragment
import com.example.aiwallpaperui.data.remote.datamodels.Image
import com.example.aiwallpaperui.data.remote.datamodels.PaidPostBody
import com.example.aiwallpaperui.data.remote.datamodels.PostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImagePaidResponse
import com.example.aiwallpaperui.data.remote.datamodels.TextToImageProcessingResponse
import com.example.aiwallpaperui.data.remote.datamodels.TextToImageResponse
import com.example.aiwallpaperui.databinding.FragmentPromptBinding
import com.example.aiwallpaperui.databinding.InfoDialogBinding
import com.example.aiwallpaperui.dialogue.GenerateLimitDialogue
import com.example.aiwallpaperui.dialogue.LoadingAdsDialog
import com.example.aiwallpaperui.dialogue.PromptDialogue
import com.example.aiwallpaperui.dialogue.PromptErrorDialog
import com.example.aiwallpaperui.fragment.mainFragment.MainViewModel
import com.example.aiwallpaperui.utlis.AppConstants
import com.example.aiwallpaperui.utlis.Event
import com.example.aiwallpaperui.utlis.PermissionUtils
import com.example.aiwallpaperui.utlis.Resource
import com.example.aiwallpaperui.utlis.adjustedText
import com.example.aiwallpaperui.utlis.changeViewDecoration
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.gone
import com.example.aiwallpaperui.utlis.handleViewClick
import com.example.aiwallpaperui.utlis.returnAspectRatioValue
import com.example.aiwallpaperui.utlis.returnSamplesValue
import com.example.aiwallpaperui.utlis.setOnClickListeners
import com.example.aiwallpaperui.utlis.toast
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The inherited binding is nullable and is null-checked wherever it is read, so calls that arrive
 * after the view is gone do nothing.
 */
@AndroidEntryPoint(BaseFragment::class)
class PromptFragment : Hilt_PromptFragment<FragmentPromptBinding>(R.layout.fragment_prompt) {

    /**
     * Injected by Hilt and used here only to build the GenerateLimitDialogue.
     */
    @Inject
    lateinit var pref: SharedPreferences

    /**
     * Each view model's owner producer sits in an unsynchronized lazy, so the owner is looked up
     * once, on the first read of the delegated property.
     */
    private val promptOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerLambda2(ViewModelFragmentLambda6(this)))
    val viewModel: PromptViewModel by createViewModelLazy(
        PromptViewModel::class, ViewModelStoreLambda3(promptOwner),
        ViewModelExtrasLambda4(null, promptOwner), ViewModelFactoryLambda5(this, promptOwner)
    )
    private val paidOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerLambda7(FragmentSelfProducer(this)))
    val paidViewModel: PromptViewPaidModel by createViewModelLazy(
        PromptViewPaidModel::class, ViewModelStoreLambda8(paidOwner),
        ViewModelExtrasLambda9(null, paidOwner), ViewModelProviderFactoryProducer(this, paidOwner)
    )
    private val processingOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(ViewModelOwnerFragmentProducer(this)))
    val paidProcessingViewModel: PromptViewPaidProcessingModel by createViewModelLazy(
        PromptViewPaidProcessingModel::class, ViewModelStoreFromOwnerProducer(processingOwner),
        ViewModelExtrasLambda14(null, processingOwner), ViewModelFactoryLambda15(this, processingOwner)
    )
    /**
     * showImages stores the generated images here just before navigating to the
     * generated-wallpaper screen.
     */
    val sharedViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class, ActivityViewModelStoreProducer(this),
        ActivityViewModelCreationExtrasProducer(null, this), ActivityViewModelFactoryProducer(this)
    )

    var limitDialog: GenerateLimitDialogue? = null
    var loadingAdsDialog: LoadingAdsDialog? = null
    /**
     * True only from requestResponse until the first of showImages, showError or cancelRequests;
     * it also gates the processing polls in onPaidStatus.
     */
    var isRequestButtonClicked = false
    /**
     * Holds the model key, style and name of the current style. Paid requests use element 1, free
     * requests use elements 0 and 2. It is built at construction from the stored style index, so
     * it matches the highlighted style view.
     */
    var selectedModelArray: Array<String> = updateModel(AppConstants.SELECTED_STYLES)
    private var promptDialog: PromptDialogue? = null
    private var errorDialog: PromptErrorDialog? = null
    /**
     * Kept after a paid request so that every processing poll in onPaidStatus sends the same body;
     * it is null until the first paid request.
     */
    private var paidBody: PaidPostBody? = null
    /**
     * Lazy because requireActivity throws before the fragment is attached; the helper is built on
     * first use, when an activity exists.
     */
    private val rewardAdUtils by lazy { RewardAdUtils(requireActivity(), "promptFragment") }
    /**
     * Matched only against whole words. "sexy cat" is caught but "sussex" is not, because
     * findMatchingWords splits the prompt into words first.
     */
    private val blockedWords = listOf("nude", "naked", "nsfw", "porn", "sex", "sexy", "erotic", "gore")
    /**
     * Matches any single character in U+1F000–U+1FAFF or U+2600–U+27BF; one such character
     * anywhere in the prompt makes containsEmoji true.
     */
    private val emojiPattern = Regex("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}]")

    /**
     * Registered as a field so it exists before the fragment starts, which the Activity Result API
     * requires. Only the first transcription is used, and it replaces the whole prompt. A
     * cancelled recognizer returns no data, which leaves the text unchanged.
     */
    private val voiceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let {
            binding?.edText?.setText(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("promptOnViewCreated", "OnViewCreated -> called")
        val binding = binding ?: return
        binding.viewModel = viewModel
        // If the fragment is detached, returning here skips all remaining setup. The dialog's
        // action closes the dialog and opens the premium screen.
        limitDialog = GenerateLimitDialogue(activity ?: return, pref) {
            limitDialog?.dismiss()
            findNavController().navigate(PromptFragmentDirections.actionPromptFragmentToPremuimFragment2())
        }

        // Array order is the index that changeViewDecoration and updateModel both read from
        // SELECTED_STYLES, so these views must stay in the order of updateModel's cases.
        val stylesViews = arrayOf<View?>(binding.viewPastel, binding.viewDigitalArt, binding.viewBAndW, binding.viewOilPainting, binding.viewLithograpgh)
        stylesViews.changeViewDecoration(AppConstants.SELECTED_STYLES)
        stylesViews.setOnClickListeners(StylesClickListener(stylesViews, this))

        // Index order here matches the icon and drawable arrays in updateView, and the following
        // updateView call syncs the icons and the preview's ratio with the stored selection.
        val aspectRatioViews = arrayOf<View?>(binding.viewOneRatioOne, binding.viewNineRatioSixteen, binding.viewSixteenRatioNine, binding.viewFourRatioSeven, binding.viewSixRatioFour)
        aspectRatioViews.changeViewDecoration(AppConstants.SELECTED_ASPECT_RATIO)
        updateView(AppConstants.SELECTED_ASPECT_RATIO)
        aspectRatioViews.setOnClickListeners(AspectRatioClickListener(aspectRatioViews, this))

        // Six and eight images carry crowns: free users are sent to premium instead
        val samplesViews = arrayOf<View?>(binding.viewTwoImages, binding.viewFourImages, binding.viewSixImages, binding.viewEightImages)
        samplesViews.changeViewDecoration(AppConstants.SELECTED_SAMPLES)
        // Indexes 0 and 1 are two and four images. The premium redirect does not call
        // handleViewClick, so the current selection stays as it was.
        samplesViews.setOnClickListeners { position, isUserClick ->
            if (position >= 2 && !MyApplication.isPurchased) {
                findNavController().navigate(PromptFragmentDirections.actionPromptFragmentToPremuimFragment2())
            } else {
                samplesViews.handleViewClick(position, isUserClick, ACTION_TYPE.ACTION_SAMPLE_IMAGES)
            }
        }
        if (MyApplication.isPurchased) {
            binding.crown1.gone()
            binding.crown2.gone()
        }
        // The video icon remains only for free users, and only while rewarded ads are enabled.
        if (MyApplication.isPurchased || !AdsConstants.isRewardedAdEnable) binding.icVideo.gone()
        updatePerDay()

        // The bars start from the global values and write every change straight back, so both the
        // next request and the next visit to this screen use them.
        binding.seekBarSteps.progress = AppConstants.STEPS
        binding.seekBarGFS.progress = AppConstants.GFS
        binding.seekBarSteps.setOnSeekBarChangeListener(SeekBarChange { AppConstants.STEPS = it })
        binding.seekBarGFS.setOnSeekBarChangeListener(SeekBarChange { AppConstants.GFS = it })
        binding.imgSteps.setOnClickListener { showInfoDialog(R.string.step, R.string.steps_is_a_parameter) }
        binding.imgGFS.setOnClickListener { showInfoDialog(R.string.gfs, R.string.higher_gfs_sticks_closer) }

        // Shows the length against 200, for example "57/200"; the counter itself does not cut the
        // text.
        binding.edText.doAfterTextChanged { binding.txtCount.text = "${it?.length ?: 0}/200" }
        binding.clearTxt.setOnClickListener { binding.edText.text?.clear() }
        binding.icEdit.setOnClickListener { binding.edText.requestFocus() }
        binding.icMic.setOnClickListener {
            // If the permission is already held, the listener is called at once; a detached
            // fragment ignores the click.
            PermissionUtils.checkPermission(activity ?: return@setOnClickListener, arrayOf(Manifest.permission.RECORD_AUDIO), VoiceInputPermissionListener(this))
        }
        binding.icBack.setOnClickListener { findNavController().navigateUp() }
        binding.btnGenerateWallpaper.setOnClickListener {
            // Launched in the view's lifecycle scope, so the click's work is cancelled when the
            // view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { handleGenerateClick(this@PromptFragment) }
        }

        // All three streams share onResult, so a stale result from any of the models meets the
        // same isRequestButtonClicked check.
        viewModel.txtToImage.observe(viewLifecycleOwner, PromptObserver(::onResult))
        paidViewModel.txtToPaidImage.observe(viewLifecycleOwner, PromptObserver(::onResult))
        paidProcessingViewModel.txtToPaidProcessingImage.observe(viewLifecycleOwner, PromptObserver(::onResult))
    }

    fun findMatchingWords(prompt: String): Collection<String> {
        // Lowercases the prompt and splits it on runs of anything that is not a letter or digit.
        // For example, "A Sexy-cat!" yields a, sexy and cat, so "sexy" is returned and listed in a
        // single toast. An empty result means the prompt passes.
        val words = prompt.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).toSet()
        // The generate click requests nothing when words match; the message is shown here
        return blockedWords.filter { it in words }.also {
            if (it.isNotEmpty()) activity?.toast("Please remove blocked words: ${it.joinToString()}")
        }
    }

    fun containsEmoji(prompt: String): Boolean = emojiPattern.containsMatchIn(prompt)

    /** Without showNow the loading dialog stays up while the ad loads; the request follows the reward. */
    fun loadRewardedAd(showNow: Boolean) {
        if (!showNow) loadingAdsDialog?.show()
        // Every path handed to the library ends in requestResponse: an ad that is shown, an ad
        // that fails to show, no ad being available, or a failed load. Only impressions and clicks
        // go elsewhere. The loading dialog closes first, whatever the outcome.
        rewardAdUtils.loadRewardAd(getString(R.string.rewarded_ad), AdsConstants.isRewardedAdEnable) { success, _, _ ->
            loadingAdsDialog?.dismiss()
            if (success) {
                rewardAdUtils.showRewardAd(
                    { requestResponse() },
                    rewardAdImpression = RewardAdImpressionAction,
                    rewardAdClicked = RewardAdClickedAction,
                    rewardAdFailedToShow = { requestResponse() },
                    rewardAdNotAvailable = { requestResponse() }
                )
            } else {
                requestResponse()
            }
        }
    }

    fun requestResponse() {
        // Returns before the flag is set when the fragment is detached or the view is gone, so no
        // dialog or request is left half started.
        val activity = activity ?: return
        val prompt = binding?.edText?.text?.toString()?.trim() ?: return
        val (width, height) = AppConstants.SELECTED_ASPECT_RATIO.returnAspectRatioValue()
        val samples = AppConstants.SELECTED_SAMPLES.returnSamplesValue()
        // The flag goes up before the dialog and the call, so results and errors from this request
        // are accepted. Cancelling the dialog runs cancelRequests.
        isRequestButtonClicked = true
        promptDialog = PromptDialogue(activity) { cancelRequests() }.also { it.show() }
        // The paid path sends the raw STEPS and GFS values with element 1 of selectedModelArray
        // and keeps the body for polling. The free path passes the text through adjustedText and
        // sends STEPS and GFS as strings.
        if (AdsConstants.usePaidApi) {
            paidBody = PaidPostBody(
                AdsConstants.paid_key, prompt, selectedModelArray[1], AppConstants.negativeDefaultText, samples,
                AppConstants.STEPS, null, width.toInt(), height.toInt(), "yes", "no", AppConstants.GFS,
                "no", "no", "no", "no", null, null, null
            )
            paidViewModel.paidTxtToImage(paidBody ?: return)
        } else {
            viewModel.txtToImage(
                PostBody(
                    prompt.adjustedText(), AppConstants.negativeDefaultText, listOf(selectedModelArray[2]), -1,
                    AppConstants.STEPS.toString(), selectedModelArray[0], width, height, samples, AppConstants.GFS.toString()
                )
            )
        }
    }

    /**
     * Sets the icon at position to its selected drawable and every other icon to its unselected
     * one; a position outside 0–4 leaves all of them unselected. The preview ratio comes from
     * AppConstants.currentAspectRatio, not from position, and reassigning layoutParams makes the
     * view lay out again.
     */
    fun updateView(position: Int) {
        val binding = binding ?: return
        val icons = arrayOf(binding.iconOneRatioOne, binding.iconNineRatioSixteen, binding.iconSixteenRatioNine, binding.iconFourRatioSeven, binding.iconSixRatioFour)
        val selected = intArrayOf(R.drawable.ic_ratio_1_1_select, R.drawable.ic_ratio_9_16_select, R.drawable.ic_ratio_16_9_select, R.drawable.ic_ratio_4_7_select, R.drawable.ic_ratio_6_4_select)
        val unselected = intArrayOf(R.drawable.ic_ratio_1_1_un_select, R.drawable.ic_ratio_9_16_un_select, R.drawable.ic_ratio_16_9_un_select, R.drawable.ic_ratio_4_7_unn_select, R.drawable.ic_ratio_6_4_un_select)
        icons.forEachIndexed { index, icon -> icon.setImageResource(if (index == position) selected[index] else unselected[index]) }
        (binding.imageResponse.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.dimensionRatio = AppConstants.currentAspectRatio()
            binding.imageResponse.layoutParams = it
        }
    }

    /**
     * Positions 1 to 4 pick sets 2 to 5, while 0 and any other value fall back to set 1. Each
     * array holds model key, style and name, in that order.
     */
    fun updateModel(position: Int): Array<String> = when (position) {
        1 -> arrayOf(AppConstants.model_key2, AppConstants.style2, AppConstants.name2)
        2 -> arrayOf(AppConstants.model_key3, AppConstants.style3, AppConstants.name3)
        3 -> arrayOf(AppConstants.model_key4, AppConstants.style4, AppConstants.name4)
        4 -> arrayOf(AppConstants.model_key5, AppConstants.style5, AppConstants.name5)
        else -> arrayOf(AppConstants.model_key1, AppConstants.style1, AppConstants.name1)
    }

    /**
     * lang is passed to the recognizer as its language. If no app can handle the intent, launch
     * throws ActivityNotFoundException and a toast is shown instead.
     */
    fun launchVoiceRecognition(lang: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang)
        try {
            voiceLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            activity?.toast(getString(R.string.no_speech_recognizer_found))
        }
    }

    private fun onResult(value: Any?) {
        // A non-Event value, null content or Loading falls to the empty branch. Success is routed
        // by data type: free responses go straight to showImages and both paid types go to
        // onPaidStatus, while any other data type is ignored.
        when (val resource = (value as? Event<*>)?.contentIfNotHandled) {
            is Resource.Success<*> -> when (val data = resource.data) {
                is TextToImageResponse -> showImages(data.response.images)
                is TextToImagePaidResponse -> onPaidStatus(data.status, data.id, data.output)
                is TextToImageProcessingResponse -> onPaidStatus(data.status, data.id, data.output)
            }
            is Resource.Error<*> -> showError()
            else -> {}
        }
    }

    // The paid API answers "processing" until its images are ready; it is polled by id
    private fun onPaidStatus(status: String?, id: Int?, output: List<String>?) {
        // Polling needs both an id and a live request, so a processing answer after cancelRequests
        // is dropped. A processing answer without an id falls through to showError.
        if (status == "processing" && id != null && isRequestButtonClicked) {
            paidProcessingViewModel.paidProcessingTextToImage(id, paidBody ?: return)
        } else if (status == "success") {
            // The grid and the preview take Base64 images, so the paid API's links are fetched first
            viewLifecycleOwner.lifecycleScope.launch {
                runCatching {
                    // Each link is read in full on the IO dispatcher and Base64-encoded without
                    // line breaks. Any failure shows the error dialog. A null output list becomes
                    // an empty list, which showImages also treats as an error.
                    withContext(Dispatchers.IO) { output.orEmpty().map { Image(Base64.encodeToString(URL(it).readBytes(), Base64.NO_WRAP)) } }
                }.fold(::showImages) { showError() }
            }
        } else {
            showError()
        }
    }

    private fun showImages(images: List<Image>) {
        // Drops results when no request is live, such as a late answer after a cancel. The flag is
        // cleared before navigating, so a repeated delivery cannot navigate twice. Only free users
        // trigger updateFreeTries, after which updatePerDay refreshes the counter.
        if (!isRequestButtonClicked) return
        if (images.isEmpty()) return showError()
        isRequestButtonClicked = false
        promptDialog?.dismiss()
        sharedViewModel.imagesLists = ArrayList(images)
        if (!MyApplication.isPurchased) viewModel.updateFreeTries()
        updatePerDay()
        firebaseAnalytics("promptGenerated", "Generated -> success")
        findNavController().navigate(PromptFragmentDirections.actionPromptFragmentToGeneratedWallpaperFragment())
    }

    private fun showError() {
        // Guarded the same way as showImages. Retry closes the dialog and calls requestResponse
        // again, which rereads the current prompt and selections. If the fragment is detached, the
        // flag is already cleared and no dialog appears.
        if (!isRequestButtonClicked) return
        isRequestButtonClicked = false
        promptDialog?.dismiss()
        errorDialog = PromptErrorDialog(activity ?: return) {
            errorDialog?.dismiss()
            requestResponse()
        }.also { it.show() }
    }

    private fun cancelRequests() {
        // Clearing the flag first means any answer already in flight is dropped by showImages,
        // showError or the polling check. All three jobs are cancelled because the request may be
        // running in any of them.
        isRequestButtonClicked = false
        viewModel.cancelJob()
        paidViewModel.cancelJob()
        paidProcessingViewModel.cancelJob()
    }

    private fun updatePerDay() {
        // getFreeTries is clamped to 0–3 and selects perDay[3 - tries]: a value of 3 shows the 0/3
        // string, and 1 shows the 2/3 string. The text is hidden for buyers, or when
        // watchRewardLimit is off.
        val perDay = intArrayOf(R.string._0_3_per_day, R.string._1_3_per_day, R.string._2_3_per_day, R.string._3_3_per_day)
        if (MyApplication.isPurchased || !AdsConstants.watchRewardLimit) binding?.txtPerDay?.gone()
        else binding?.txtPerDay?.setText(perDay[3 - viewModel.getFreeTries().coerceIn(0, 3)])
    }

    private fun showInfoDialog(heading: Int, text: Int) {
        // heading and text are string resource ids. The transparent window background leaves only
        // the inflated layout visible, and the close icon dismisses the dialog.
        val dialogBinding = InfoDialogBinding.inflate(layoutInflater)
        Dialog(activity ?: return).apply {
            setContentView(dialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogBinding.txtHeading.setText(heading)
            dialogBinding.txtAnalysis.setText(text)
            dialogBinding.icClose.setOnClickListener { dismiss() }
            show()
        }
    }

    /**
     * fromUser is ignored, so programmatic progress changes also reach onProgress and, through it,
     * the globals.
     */
    private class SeekBarChange(private val onProgress: (Int) -> Unit) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = onProgress(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}
