/*
 * Shows a swipeable pager of the images in the activity-scoped MainViewModel's previewImagesList,
 * starting at the position passed in the arguments, and lets the user favourite, download, share,
 * delete or set the current image as wallpaper. The "checkFragment" argument picks which buttons
 * are visible, which folder downloads go to (destPath) and how the file name (filteredFileName) is
 * built, and the file name is rebuilt whenever the page changes. Downloads, permission results, ad
 * steps and wallpaper application are handed to helper objects that receive this fragment and read
 * or write its public flags such as isDownloading, isAlreadyDownloaded and isDownloadForShare.
 * onCreate must run first, because it reads the arguments and creates the dialogs and
 * WallpaperManager that the click handlers use. Deletion either removes the file directly or asks
 * the system through a MediaStore delete request, whose answer comes back through
 * intentSenderLauncher.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.app.Activity
import android.app.RecoverableSecurityException
import android.app.WallpaperManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.adsData.doesAdLoad
import com.example.aiwallpaperui.databinding.FragmentPreviewBinding
import com.example.aiwallpaperui.dialogue.LoadingAdsDialog
import com.example.aiwallpaperui.dialogue.ProgressDialogue
import com.example.aiwallpaperui.downloader.PRDownloader
import com.example.aiwallpaperui.fragment.mainFragment.MainViewModel
import com.example.aiwallpaperui.utlis.AllCallBack
import com.example.aiwallpaperui.utlis.AppConstants
import com.example.aiwallpaperui.utlis.downloader
import com.example.aiwallpaperui.utlis.Helper
import com.example.aiwallpaperui.utlis.PermissionUtils
import com.example.aiwallpaperui.utlis.appResumeState
import com.example.aiwallpaperui.utlis.clickListener
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.show
import com.example.aiwallpaperui.utlis.gone
import com.example.aiwallpaperui.utlis.updateLanguage
import com.example.aiwallpaperui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every view access in this class goes through getBinding()?. so it is simply skipped when the
 * binding is null, for example when a coroutine resumes after the view has gone.
 */
@AndroidEntryPoint(BaseFragment::class)
class PreviewFragment : Hilt_PreviewFragment<FragmentPreviewBinding>(R.layout.fragment_preview) {
    /**
     * Created in onCreate, and stays null if the activity was missing then, so every use is
     * null-safe.
     */
    private var loadingAdsDialog: LoadingAdsDialog? = null
    /**
     * Set from the "isLocaleServerData" argument. When true, the file name is the last 20
     * characters of the image string instead of a name derived from a URL or base64 data.
     */
    private var isLocalData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "activity ?: return" leaves the whole onCreate, so without an activity the dialogs,
        // wallpaperManager, metrics and argument fields all keep their defaults.
        loadingAdsDialog = LoadingAdsDialog(
            activity ?: return,
            getString(com.quametor.sdk.R.string.loading_ad)
        )

        firebaseAnalytics("previewOnCreate", "OnCreate -> called")

        progressDialogue = ProgressDialogue(activity ?: return)
        wallpaperManager = WallpaperManager.getInstance(context ?: return)

        metrics = resources.displayMetrics
        val bundle = arguments
        if (bundle != null) {
            isLocalData = bundle.getBoolean("isLocaleServerData")
            // Only the "fromGeneratedWallpaperFragment" source counts as a creation. This flag
            // decides whether set-wallpaper may decode base64 data, and it is passed on to
            // PreviewAdp.
            isCreation = bundle.getString("checkFragment") == "fromGeneratedWallpaperFragment"
            // Falls back to the first page when the caller passed no position.
            selectedPosition = bundle.getInt("selectedPosition", 0)
        }
    }

    /**
     * Scoped to the activity, so the list the previous screen filled is the same instance read
     * here.
     */
    val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Index into previewImagesList for the page on screen. Every handler reads the current image
     * through it, so it must stay inside the list bounds or the list[...] lookups throw.
     */
    var selectedPosition = 0

    var previewAdapter: PreviewAdp? = null

    /**
     * Builds a new InterstitialAdUtils on each call to load and show the download-done
     * interstitial. Without an activity the safe call skips everything.
     */
    fun showInterstitialAd() {
        activity?.let { InterstitialAdUtils(it, "PreviewFragment") }?.loadAdShowInterstitialAd(
            getString(R.string.interstitial_download_done),
            AdsConstants.isInterstitialDownloadDoneEnable,
            InterstitialAdEmptyCallback,
            null,
            false,
            null,
            downloadFullScreenAdShown,
            downloadFullScreenAdDismissed,
            downloadFullScreenAdFailedToShow,
            downloadFullScreenAdNotAvailable
        )
    }


    /**
     * When the context is non-null, adShow runs exactly once. It runs at once when offline or
     * purchased, after an 800 ms loading dialog when doesAdLoad() is true, and at once otherwise.
     * Because the work runs in lifecycleScope, adShow never runs if the lifecycle ends during the
     * delay.
     */
    fun showLoadingDialog(adShow: () -> Unit) {
        lifecycleScope.launch {
            val context: Context? = getContext()
            if (context == null) return@launch
            if (!AppUtils.isNetworkAvailable(context) || MyApplication.isPurchased()) {
                adShow()
                return@launch
            }
            if (doesAdLoad()) {
                loadingAdsDialog?.show()
                delay(800)
                loadingAdsDialog?.dismiss()
                adShow()
            } else {
                adShow()
            }
        }
    }

    private var currentLanguage: String? = "en"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // With a null context the safe call yields null and toString() turns it into the text
        // "null", so the "ar" check in onViewCreated just fails instead of crashing.
        currentLanguage = context?.updateLanguage().toString()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only shows an already loaded main interstitial, and only while appResumeState() allows it.
     * It does not load one.
     */
    fun showInterstitialAdMain() {
        if (appResumeState()) {
            activity?.let { InterstitialAdUtils(it, "MainFragment") }?.showInterstitialAd(
                getString(
                    R.string.interstitial_main
                ),
                AdsConstants.isInterstitialMainEnable,
                mainFullScreenAdShown,
                mainFullScreenAdDismissed,
                mainFullScreenAdFailedToShow,
                mainFullScreenAdNotAvailable
            )
        }
    }

    /**
     * The adapter gets the same list reference the view model holds. setCurrentItem with smooth
     * scroll off jumps straight to the requested page without animating through the pages before
     * it.
     */
    private fun initViewPager2() {
        val context: Context? = getContext()
        if (context == null) return

        val imagesList = sharedViewModel.previewImagesList
        previewAdapter = PreviewAdp(context, imagesList, isCreation)

        getBinding()?.viewPager2?.setAdapter(previewAdapter)
        Log.e("selectedPosition", selectedPosition.toString())
        Log.e("previewImagesList", sharedViewModel.previewImagesList.toString())
        getBinding()?.viewPager2?.setCurrentItem(selectedPosition, false)

        getBinding()?.viewPager2?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stops the running job and every pending download before switching pages, then
                // clears both download flags so the new page starts out downloadable.
                // updateUiState then rebuilds the name and download state for the new position.
                job?.cancel()
                PRDownloader.cancelAll()
                isAlreadyDownloaded = false
                isDownloading = false

                selectedPosition = position
                updateUiState()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                Log.d("ViewPager2", "Page Scrolled: $position, Offset: $positionOffset")
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> Log.d("ViewPager2", "Idle state")
                    ViewPager2.SCROLL_STATE_DRAGGING -> Log.d("ViewPager2", "Dragging state")
                    ViewPager2.SCROLL_STATE_SETTLING -> Log.d("ViewPager2", "Settling state")
                }
            }
        })
    }

    /**
     * Rebuilds filteredFileName for selectedPosition but leaves destPath as checkUserFrom set it.
     * For example, with isLocalData true and a 60-character image string, the name is its last 20
     * characters; takeLast returns the whole string when it is shorter than 20.
     */
    private fun updateUiState() {
        lifecycleScope.launch {
            filteredFileName = if (isLocalData) {
                sharedViewModel.previewImagesList[selectedPosition].regular.takeLast(20)
            } else {
                if (arguments?.getString("checkFragment") == "fromGeneratedWallpaperFragment") {
                    Helper.getFilenameFromBase64(sharedViewModel.previewImagesList[selectedPosition].regular)
                } else {
                    Helper.getFilteredNameFromUrl(sharedViewModel.previewImagesList[selectedPosition].regular) + "_output.png"
                }
            }
            // The favourite state lives in the icon's tag as a Boolean, so the favourite-toggle
            // code can read the current state without another lookup.
            val isFavorite = sharedViewModel.isImageFavorite(sharedViewModel.previewImagesList[selectedPosition].regular)

            if (isFavorite) {
                getBinding()?.icFav?.setImageResource(R.drawable.preview_fill_heart)
                getBinding()?.icFav?.tag = true
            } else {
                getBinding()?.icFav?.tag = false
                getBinding()?.icFav?.setImageResource(R.drawable.preview_unfill_heart)
            }
            // checkDownloadedFile runs on the IO dispatcher because it inspects storage for the
            // computed file name.
            withContext(Dispatchers.IO) {
                checkDownloadedFile()
            }
        }
    }

    /**
     * Sets destPath, an initial file name and the visible buttons for each source, then calls
     * updateUiState, which rebuilds filteredFileName by its own rule. Any exception, such as an
     * index error on an empty list, is only printed. destPath can then stay null, and
     * downloadImage returns early because of that.
     */
    private fun checkUserFrom() {
        try {
            if (arguments?.getString("checkFragment") == "fromCreationFragment" ||
                arguments?.getString("checkFragment") == "fromCollectionFragment"
            ) {
                destPath = File(AppConstants.collectionDestination)
                filteredFileName =
                    (sharedViewModel.previewImagesList.get(selectedPosition).regular.takeLast(20))
                Log.i(
                    "orlan",
                    "onViewCreated: " + "fromCreationFragment or fromCollectionFragment"
                )
                // Images opened from creations or collections are already saved, so the delete
                // button and tick are shown instead of offering a download.
                getBinding()?.btnDelete?.show()
                getBinding()?.imgTickIcon?.show()

            } else if (arguments?.getString("checkFragment") == "fromGalleryFragment") {
                getBinding()?.icFav?.show()
                Log.i("orlan", "onViewCreated: else if " + arguments?.getString("checkFragment"))
                destPath = File(AppConstants.collectionDestination)
                filteredFileName =
                    Helper.getFilteredNameFromUrl(sharedViewModel.previewImagesList.get(selectedPosition).regular) + "_output.png"
            } else if (arguments?.getString("checkFragment") == "fromGeneratedWallpaperFragment") {
                Log.i("orlan", "onViewCreated: else if " + arguments?.getString("checkFragment"))
                getBinding()?.icFav?.gone()
                filteredFileName =
                    Helper.getFilenameFromBase64(sharedViewModel.previewImagesList.get(selectedPosition).regular)
                // Generated images go to the creation folder, while every other source uses the
                // collection folder.
                destPath = File(AppConstants.creationDestination)
            } else {
                destPath = File(AppConstants.collectionDestination)
                filteredFileName =
                    if (isLocalData) sharedViewModel.previewImagesList[selectedPosition].regular.takeLast(
                        20
                    ) else Helper.getFilteredNameFromUrl(
                        sharedViewModel.previewImagesList.get(
                            selectedPosition
                        ).regular
                    ) + "_output.png"
                Log.i("orlan", "onViewCreated: else " + arguments?.getString("checkFragment"))
                getBinding()?.icFav?.show()
            }
            updateUiState()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * checkUserFrom runs before initViewPager2 so that destPath and the file name exist before any
     * page callback or button can start a download.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In Arabic the back and share icons are turned 180 degrees to mirror them for
        // right-to-left reading.
        if (currentLanguage == "ar") {
            getBinding()?.icBack?.setRotation(180f)
            getBinding()?.icShare?.setRotation(180f)
        }

        checkUserFrom()

        initViewPager2()

        firebaseAnalytics("previewOnViewCreated", "OnViewCreated -> called")

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It first tops up the main interstitial, then runs the back action through the
        // loading-dialog path.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    loadInterstitialAd()

                    showLoadingDialog(BackPressedAction(this@PreviewFragment))


                }
            })

        getBinding()?.icBack?.clickListener {

            loadInterstitialAd()

            showLoadingDialog(BackIconClickedAction(this))

        }

        getBinding()?.btnUpgrade?.clickListener {

            // Navigating only while previewFragment is still the current destination stops a
            // second fast tap from asking for an action that the new destination does not define,
            // which the Navigation library rejects with an exception.
            val currentDestination = findNavController().currentDestination ?: return@clickListener

            if (currentDestination.id == R.id.previewFragment) {

                findNavController().navigate(R.id.action_previewFragment_to_premuimFragment2)

            }

        }

        getBinding()?.icFav?.clickListener {


            firebaseAnalytics("previewFavIcon", "FavIcon -> clicked")


            lifecycleScope.launch {
                ToggleFavouriteAction(this@PreviewFragment).run()
            }
        }

        // The delete button does three jobs, depending on the source. From creations or
        // collections it deletes the file. From generated images it goes through a permission
        // check. From any other source it acts as a download button.
        getBinding()?.btnDelete?.setOnClickListener {

            firebaseAnalytics("previewDeleteBtn", "DeleteBtn -> clicked")


            if (arguments?.getString("checkFragment") == "fromCreationFragment" ||
                arguments?.getString("checkFragment") == "fromCollectionFragment"
            ) {
                Log.e(
                    "PreviewFragment",
                    "btnDelete: " + sharedViewModel.previewImagesList[selectedPosition].regular
                )
                lifecycleScope.launch {
                    // The favourite entry is cleared only when deleteWallpaperFile reports
                    // success, so a failed or cancelled delete leaves the entry as it was.
                    if (deleteWallpaperFile()) {
                        sharedViewModel.insertFavImage(
                            sharedViewModel.previewImagesList[selectedPosition].copy(isFavorite = false)
                        )
                    }
                }
            } else if (arguments?.getString("checkFragment") == "fromGeneratedWallpaperFragment") {
                activity?.let { ctx ->
                    PermissionUtils.checkPermission(
                        ctx,
                        PermissionUtils.permissionsArray,
                        PreviewPermissionListener(this)
                    )
                }
            } else {
                // Both flags guard against a second download from repeated taps. isDownloading is
                // cleared again by the downloadImage fallback lambda or by a page change.
                if (!isAlreadyDownloaded && !isDownloading) {
                    isDownloading = true
                    downloadImage()
                }
            }
        }

        getBinding()?.btnSetWallpaper?.clickListener {

            firebaseAnalytics("previewSetWallpaperBtn", "SetWallpaperBtn -> clicked")


            // This local copy shadows the field and is null when onCreate returned early, in which
            // case the click does nothing.
            val wallpaperManager = wallpaperManager ?: return@clickListener

            if (!wallpaperManager.isWallpaperSupported) return@clickListener

            try {
                // The progress dialogue is opened before the bitmap load starts. This handler
                // closes it only when starting the load throws, and onPause closes it otherwise.
                if (progressDialogue != null && !progressDialogue!!.isShowing) {
                    progressDialogue!!.show()
                }
                // Only creation images whose string passes isBase64Encoded are decoded locally.
                // Every other image is handed to Glide as a URL.
                if (isCreation) {

                    if (Helper.isBase64Encoded(sharedViewModel.previewImagesList[selectedPosition].regular)) {
                        getBitmapFromBase64(WallpaperApplyCallback(this))
                    } else getBitmapFromURL(WallpaperApplyCallback(this))
                } else {
                    getBitmapFromURL(WallpaperApplyCallback(this))
                }

            } catch (e: Exception) {
                if (isAdded && isVisible && !isDetached && !isRemoving) {
                    if (progressDialogue!=null) {
                        if (progressDialogue!!.isShowing){
                            progressDialogue!!.dismiss()
                        }
                    }
                }
                e.printStackTrace()
            }
        }

        getBinding()?.icShare?.clickListener {

            firebaseAnalytics("previewShareBtn", "ShareBtn -> clicked")

            // Sharing stays disabled until onResume turns it back on, so taps while the share
            // sheet or download is in progress are ignored.
            getBinding()?.icShare?.isEnabled = false

            if (arguments?.getString("checkFragment") == "fromGeneratedWallpaperFragment") {

                activity?.let { ctx ->
                    PermissionUtils.checkPermission(
                        ctx,
                        PermissionUtils.permissionsArray, PreviewPermissionListener(this, share = true)
                    )
                }

            } else {
                // For a local image the resolved path points at an existing file, which is shared
                // directly. For a remote image the result is empty or only the URL's path, which
                // normally names no file, so the image is downloaded first with isDownloadForShare
                // set.
                val sharingPath =
                    context?.let { getRealPathFromURI(it, Uri.parse(sharedViewModel.previewImagesList[selectedPosition].regular)) }

                if (sharingPath != null && File(sharingPath).exists()) {

                    context?.let {
                        shareFile(
                            it,
                            Uri.parse(sharedViewModel.previewImagesList[selectedPosition].regular)
                        )

                    }
                } else {
                    isDownloadForShare = true
                    downloadImage()
                    Log.e(
                        "SharingPath--->",
                        "Else onViewCreated: " + sharingPath + "---" + sharedViewModel.previewImagesList[selectedPosition].regular
                    )
                }
            }
        }

        // AllCallBack.listener is a single global slot, and each onViewCreated replaces it with a
        // lambda bound to this fragment. An empty path is ignored. Otherwise the new file is
        // recorded, both paths are kept for a later delete, and the tick replaces the delete
        // button.
        AllCallBack.listener = { newPath ->
            if (newPath.length > 0) {

                lifecycleScope.launch {
                    insertDownloadedWallpaper(newPath)
                }
                cacHePathToDelete = savedImageCachePath
                realPathToDelete = newPath
                getBinding()?.btnDelete?.visibility = View.INVISIBLE
                getBinding()?.imgTickIcon?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Loads the main interstitial only while AppUtils.mInterstitialAd is null, so an ad that is
     * already loaded is not replaced.
     */
    private fun loadInterstitialAd() {
        if (AppUtils.mInterstitialAd == null) {
            activity?.let { InterstitialAdUtils(it, "PreviewFragment") }
                ?.loadInterstitialAd(getString(R.string.interstitial_main), AdsConstants.isInterstitialMainEnable,
                    LoadInterstitialAdAlreadyLoadedCallback, InterstitialAdLoadedCallback, null, InterstitialAdValidateCallback)
        }
    }


    /**
     * Both paths are filled by the AllCallBack listener once a download lands: the cache copy and
     * the saved file.
     */
    private var cacHePathToDelete = ""
    private var realPathToDelete = ""


    private var metrics: DisplayMetrics? = null

    /**
     * Glide.with(this) ties the request to this fragment's lifecycle. With both disk and memory
     * cache off, every wallpaper apply fetches the image again rather than reusing an earlier
     * bitmap.
     */
    private fun getBitmapFromURL(onResourceReady: (Bitmap) -> Unit) {

        Glide.with(this).asBitmap()
            .load(sharedViewModel.previewImagesList[selectedPosition].regular)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    ) // Disable caching for this specific request
                    .skipMemoryCache(true)
            )
            .into(UrlBitmapTarget(onResourceReady))
    }

    /**
     * Returns without calling onResourceReady when the string is not valid base64, so the caller's
     * callback never fires for that image.
     */
    private fun getBitmapFromBase64(onResourceReady: (Bitmap) -> Unit) {

        val base64Image = sharedViewModel.previewImagesList[selectedPosition].regular
        if (!Helper.isValidBase64(base64Image)) {
            return
        }

        // Base64.decode throws IllegalArgumentException on malformed input. The set-wallpaper
        // click calls this method inside its try block, so such an error ends in its catch.
        val decodedBytes = Base64.decode(base64Image, Base64.DEFAULT)

        Glide.with(this).asBitmap()
            .load(decodedBytes)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    ) // Disable caching for this specific request
                    .skipMemoryCache(true)
            )
            .into(Base64BitmapTarget(onResourceReady))
    }

    /**
     * Cancelled on every page change so that work started for the previous image stops.
     */
    var job: Job? = null

    var isCreation = false


    /**
     * Closes the progress dialogue when the screen is no longer in front, for example while the
     * wallpaper is applied or the share sheet is open.
     */
    override fun onPause() {
        if (progressDialogue!=null) {
            if (progressDialogue!!.isShowing){
                progressDialogue!!.dismiss()
            }
        }
        super.onPause()
    }


    /**
     * Content URIs are sent as they are. Any other URI goes through toFile(), which accepts only
     * the "file" scheme and otherwise throws, and that exception is caught and printed. The
     * read-grant flag lets the receiving app open the FileProvider or content URI.
     */
    fun shareFile(context: Context, imageUrl: Uri) {
        try {
            Log.i("orlan", "shareFile: " + imageUrl)
            val shareIntent: Intent = Intent()
            shareIntent.setAction("android.intent.action.SEND")
            shareIntent.setType("image/*") // Adjust MIME type based on your file type
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (imageUrl.getScheme() == "content") {
                shareIntent.putExtra("android.intent.extra.STREAM", imageUrl)
            } else {
                shareIntent.putExtra(
                    "android.intent.extra.STREAM",
                    FileProvider.getUriForFile(
                        context,
                        "aiwallpaper.aiartgenerator.generateimagewithai.provider",
                        imageUrl.toFile()
                    )
                )
            }

            context.startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var isDownloading = false

    /**
     * Downloads only for sources other than generated images, and only after PermissionUtils
     * reports success. The trailing lambda clears isDownloading and isDownloadForShare, so a later
     * tap can start a new attempt.
     */
    private fun downloadImage() {
        val ctx = activity ?: return
        PermissionUtils.checkPermission(
            ctx,
            PermissionUtils.permissionsArray,
            object : PermissionUtils.OnPermissionListener {
                override fun onPermissionSuccess() {
                    if (arguments?.getString("checkFragment") != "fromGeneratedWallpaperFragment") {

                        val url = URL(
                            sharedViewModel.previewImagesList[selectedPosition].regular.replace(
                                " ",
                                "%20"
                            )
                        )

                        // With no destination folder, for example after checkUserFrom failed,
                        // nothing is downloaded.
                        val folderPath = destPath?.path ?: return
                        val fileName = filteredFileName
                        val context = context ?: return

                        downloader(
                            url = url,
                            destinationPath = folderPath,
                            fileName = fileName,
                            context = context,
                            process = DownloadProgressCallback(this@PreviewFragment),
                            onSuccess = DownloadSuccessCallback(this@PreviewFragment),
                            onError = DownloadErrorCallback(this@PreviewFragment),
                        )

                    }
                }
            }) {
            isDownloading = false
            isDownloadForShare = false
        }
    }

    var isDownloadForShare = false

    /**
     * Closes the loading dialog so it does not outlive the view, and cancels downloads so their
     * callbacks do not arrive after the binding is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (loadingAdsDialog!=null) {
            if (loadingAdsDialog!!.isShowing){
                loadingAdsDialog!!.dismiss()
            }
        }

        PRDownloader.cancelAll()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics("previewOnResume", "OnResume -> called")

        // Turns the share button back on after the share click turned it off.
        getBinding()?.icShare?.isEnabled = true
    }

    /**
     * Reset to false on every page change. The shown code never sets it true, so it is set by code
     * that reads this fragment, such as the download checks.
     */
    var isAlreadyDownloaded = false
    var destPath: File? = null
    var filteredFileName: String = ""
    var wallpaperManager: WallpaperManager? = null
    /**
     * Read by the AllCallBack listener as the cache copy to remove later.
     */
    var savedImageCachePath: String = ""
    var progressDialogue: ProgressDialogue? = null

    /**
     * Always returns "MethodCall", whatever happens. The outcome is reported instead through
     * AppConstants.IS_DELETED_DONE and navigating up, or later through intentSenderLauncher when a
     * system delete request is shown. Above Android 10 the entry is found through getImageUri and
     * deletion needs the user's confirmation. Below Android 10 the file is simply deleted.
     */
    fun deleteImageFile(
        pathOfImage: String
    ): String {
        val TAG = "collectionFragment"
        Log.i(TAG, "deleteImageFile:pathOfImage $pathOfImage")

        // On Android 10 the file is deleted directly. If that fails, the code looks up the
        // MediaStore entry instead. createDeleteRequest exists only from Android 11, so on Android
        // 10 that fallback builds no request and launches nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.i(TAG, "Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q")

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                Log.i(TAG, "Build.VERSION.SDK_INT == Build.VERSION_CODES.Q")

                try {
                    val file = File(pathOfImage)
                    if (file.exists()) {
                        // check() turns a false result from delete() into an
                        // IllegalStateException, which sends control into the MediaStore path in
                        // the catch below.
                        check(file.delete())
                        AppConstants.IS_DELETED_DONE = true
                        // The scan broadcast tells the media scanner that the file is gone, so
                        // gallery listings drop it.
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        intent.data = Uri.fromFile(file)
                        context?.sendBroadcast(intent)
                        lifecycleScope.launch(Dispatchers.Main) {
                            findNavController().navigateUp()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i(TAG, "Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ${e.message}")
                    try {
                        val uri = getFileUriFromPathWithCursor(pathOfImage)
                        // uris is a shared field. It is cleared after each attempt, whether or not
                        // a request was launched, so entries from earlier deletes do not pile up.
                        uri?.let { uris.add(it) }
                        if (uris.size > 0) {
                            val intentSender = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                context?.contentResolver?.let {
                                    MediaStore.createDeleteRequest(it, uris).intentSender
                                }
                            } else {
                                null
                            }

                            if (intentSender != null) {
                                intentSenderLauncher.launch(
                                    IntentSenderRequest.Builder(intentSender).build()
                                )
                            }
                            uris.clear()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Log.i(TAG, "Build.VERSION.SDK_INT == Build.VERSION_CODES.Q else")

                try {
                    val uri = getImageUri(pathOfImage)
                    uri?.let { uris.add(it) }
                    if (uris.size > 0) {
                        val intentSender = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            context?.contentResolver?.let {
                                MediaStore.createDeleteRequest(it, uris).intentSender
                            }
                        } else {
                            null
                        }

                        if (intentSender != null) {
                            intentSenderLauncher.launch(
                                IntentSenderRequest.Builder(intentSender).build()
                            )
                        }
                        uris.clear()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            Log.i(TAG, "Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q else")

            try {
                val file = File(pathOfImage)
                if (file.exists()) {
                    // The result of delete() is ignored on this branch, so IS_DELETED_DONE is set
                    // and navigation runs even if the file stayed on disk.
                    file.delete()
                    AppConstants.IS_DELETED_DONE = true
                    lifecycleScope.launch(Dispatchers.Main) {
                        findNavController().navigateUp()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return "MethodCall"
    }

    /**
     * Registered while the fragment is being constructed, because Activity Result APIs must be
     * registered before the fragment reaches the started state. Only RESULT_OK, meaning the user
     * approved the system delete, leads to navigating up. A cancel keeps the screen open.
     */
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                lifecycleScope.launch {
                    NavigateUpAfterDeleteAction(this@PreviewFragment).run()

                }
            }
        }

    /**
     * Finds the MediaStore image row whose DATA column equals the path and turns its _ID into a
     * content URI. For example, id 42 gives EXTERNAL_CONTENT_URI with "/42" appended. With a null
     * projection all columns are returned, so _ID is present. The cursor is closed on both the
     * found and the not-found path.
     */
    private fun getFileUriFromPathWithCursor(path: String): Uri? {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI  // Or appropriate media type
        val contentResolver = context?.contentResolver

        val cursor = contentResolver?.query(
            uri,
            null,
            MediaStore.MediaColumns.DATA + " = ?",
            arrayOf(path),
            null
        )

        cursor?.let {
            if (it.moveToFirst()) {
                val idIndex = it.getColumnIndex(MediaStore.MediaColumns._ID)
                val id = it.getLong(idIndex)
                val fileUri = ContentUris.withAppendedId(uri, id)
                it.close()
                return fileUri
            }
        }
        cursor?.close()
        return null
    }

    private val uris = ArrayList<Uri>()

    /**
     * Looks up a MediaStore URI only when the file exists on disk. The _ID is read as text and
     * parsed to a Long before it is appended to the images collection URI. Any exception is
     * printed and null is returned.
     */
    private fun getImageUri(path: String): Uri? {
        var uri: Uri? = null
        try {
            val file = File(path)
            if (file.exists()) {
                val contentResolver = context?.contentResolver

                val filePath = arrayOf(file.absolutePath)
                val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.MediaColumns.DATA)
                val selection = MediaStore.MediaColumns.DATA + "=?"

                val query = contentResolver?.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    filePath,
                    null
                )
                // Only the first matching row is used, because the loop returns on its first pass,
                // closing the cursor.
                while (query?.moveToNext() == true) {
                    val idIndex = query.getColumnIndex(MediaStore.Images.Media._ID)
                    val id = query.getString(idIndex)
                    val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val fileId = id.toLong()
                    try {
                        uri = ContentUris.withAppendedId(contentUri, fileId)
                        query.close()
                        return uri
                    } catch (securityException: Exception) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val recoverableSecurityException =
                                securityException as? RecoverableSecurityException
                                    ?: throw securityException

                            recoverableSecurityException.userAction.actionIntent.intentSender
                        } else {
                            throw securityException
                        }
                    }
                }

                query?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uri
    }


    /**
     * A "file" URI yields its path directly. Other URIs are queried, and the DATA column of the
     * first row is returned. With no row, the URI's own path is returned. An exception or a null
     * cursor yields the empty string.
     */
    fun getRealPathFromURI(context: Context, contentUri: Uri): String {
        return if ("file" == contentUri.scheme) {
            contentUri.path ?: return ""
        } else {
            val cursor = context.contentResolver.query(contentUri, null, null, null, null)
            cursor?.use { c ->
                try {
                    if (c.moveToFirst()) {
                        val index = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        return c.getString(index)
                    }
                    contentUri.path ?: return ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    return ""
                }
            } ?: ""
        }
    }
}
