/*
 * Shows the user's saved wallpaper images in a two-column grid and lets them open one in a preview
 * screen or delete it. The list comes from the activity-scoped MainViewModel's allCollections
 * stream. Each Success fills dataList and the view model's previewImagesList in step and hands the
 * URIs to CollectionAdapter. A delete tap resolves the URI to a file path off the main thread.
 * deleteImageFile then either removes the file directly or asks the system for delete consent
 * through intentSenderLauncher. A direct delete reloads the collection at once; a consent request
 * reloads it only when the dialog returns RESULT_OK.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.collectionFragment

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.adssdk.constants.AppUtils
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.databinding.FragmentCollectionBinding
import com.example.aiwallpaperui.fragment.mainFragment.MainViewModel
import com.example.aiwallpaperui.utlis.AppConstants
import com.example.aiwallpaperui.utlis.PermissionUtils
import com.example.aiwallpaperui.utlis.Resource
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.gone
import com.example.aiwallpaperui.utlis.show
import com.example.aiwallpaperui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class CollectionFragment :
    Hilt_CollectionFragment<FragmentCollectionBinding>(R.layout.fragment_collection) {
    /**
     * Built once in onCreate, so it outlives the view, and onViewCreated attaches it to each new
     * RecyclerView. It stays null if the fragment had no context in onCreate.
     */
    var adapter: CollectionAdapter? = null
    /**
     * True while a permission check started by onResume is pending, so later resumes don't start
     * another one. The success and cancel callbacks reset it.
     */
    private var requestPermission = false
    private val sharedViewModel: MainViewModel by activityViewModels()
    /**
     * URIs currently shown in the grid; an index here is the same index in
     * sharedViewModel.previewImagesList.
     */
    var dataList: ArrayList<Uri> = ArrayList()
    /**
     * Batch of MediaStore URIs handed to createDeleteRequest; deleteImageFile fills it and clears
     * it again after launching the request.
     */
    private val uris: ArrayList<Uri> = ArrayList()
    /**
     * The Activity Result API requires registration before the fragment is created, so the
     * launcher is a property initializer. RESULT_OK means the user allowed the delete, so the
     * collection is reloaded; a cancelled dialog leaves the list as it was.
     */
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                sharedViewModel.allCollections()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics("collectionOnCreate", "OnCreate -> called")
        // The first lambda handles item taps, the second handles delete-icon taps.
        adapter = context?.let { context ->
            CollectionAdapter(
                context,
                arrayListOf(),
                { pos ->
                    try {
                        // The adapter position goes to the preview screen as selectedPosition.
                        // Because of how onViewCreated fills the lists, a tap on position 2 points
                        // at the third entry of previewImagesList.
                        val bundle = Bundle()
                        bundle.putString(
                            "checkFragment",
                            "fromCollectionFragment"
                        )
                        firebaseAnalytics("collectionPreview", "Preview -> called")
                        bundle.putInt(
                            "selectedPosition",
                            pos
                        )
                        findNavController().navigate(
                            R.id.previewFragment,
                            bundle
                        )
                    } catch (e: TransactionTooLargeException) {
                        e.printStackTrace()
                    }
                },
                { fileUri ->
                    firebaseAnalytics("collectionDeleteIcon", "DeleteIcon -> clicked")
                    // The path lookup queries the ContentResolver, so it runs on the IO
                    // dispatcher. The coroutine lives in the fragment's lifecycleScope, not the
                    // view's.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO)
                        {
                            this@CollectionFragment.context?.let {
                                val path = getRealPathFromURI(it, fileUri)
                                // An empty path means getRealPathFromURI could not resolve the
                                // URI, and the tap is ignored.
                                if (path.isNotEmpty()) {
                                    // The delete taps take the shared uris list one at a time.
                                    synchronized(uris) { deleteImageFile(path, fileUri) }
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Asks the system for consent to delete one MediaStore item; createDeleteRequest needs API 30
     * or higher. The answer arrives in intentSenderLauncher. Without a context it returns without
     * doing anything.
     */
    private fun deleteAbove11(file: Uri) {
        val contentResolver = context?.contentResolver ?: return
        val intentSender = MediaStore.createDeleteRequest(
            contentResolver,
            arrayListOf(file)
        ).intentSender
        intentSenderLauncher.launch(
            IntentSenderRequest.Builder(
                intentSender
            ).build()
        )
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics("collectionOnResume", "OnResume -> called")
        // Every resume that passes this check re-runs the permission check, and a granted result
        // reloads the collection.
        if (!AppUtils.isShowingInterAd || !AppUtils.isShowingOpenAppAd) {
            if (!requestPermission) {
                requestPermission = true
                PermissionUtils.checkPermission(
                    activity ?: return,
                    PermissionUtils.permissionsArray,
                    object : PermissionUtils.OnPermissionListener {
                        override fun onPermissionSuccess() {
                            requestPermission = false
                            sharedViewModel.allCollections()
                        }
                    },
                    onPermissionCancel = {
                        requestPermission = false
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("collectionOnViewCreated", "OnViewCreated -> called")
        // A new layout manager is needed for each new view, while the adapter instance is reused.
        binding?.collectionRecyclerView?.layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.collectionRecyclerView?.adapter = adapter
        // When AppConstants.IS_DELETED_DONE is set, the list is reloaded as soon as the view
        // exists instead of waiting for onResume.
        if (AppConstants.IS_DELETED_DONE) {
            sharedViewModel.allCollections()
        }
        // Observing with viewLifecycleOwner stops updates from reaching a destroyed view and
        // re-delivers the latest result to a recreated one.
        sharedViewModel.allCollections.observe(
            viewLifecycleOwner
        ) { result ->
            dataList.clear()
            sharedViewModel.previewImagesList.clear()
            when (result) {
                is Resource.Error -> {
                    firebaseAnalytics("collectionResourceError", "ResourceError -> called")
                    binding?.progressBar?.gone()
                }

                is Resource.Loading -> {
                    firebaseAnalytics("collectionResourceLoading", "ResourceLoading -> called")
                    binding?.progressBar?.show()
                }

                is Resource.Success -> {
                    firebaseAnalytics("collectionResourceSuccess", "ResourceSuccess -> called")
                    binding?.progressBar?.gone()
                    lifecycleScope.launch {
                        val items = result.data
                        // A null or empty result hides the grid and shows the lottieNoInternet
                        // animation as the empty state.
                        if (items.isNullOrEmpty()) {
                            withContext(Dispatchers.Main) {
                                binding?.allViewInGroup?.gone()
                                binding?.lottieNoInternet?.show()
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                binding?.allViewInGroup?.show()
                                binding?.lottieNoInternet?.gone()
                            }
                            // dataList and previewImagesList are filled in the same order, so an
                            // adapter position matches a preview index. They are cleared again here
                            // because another emission may have filled them while this one waited.
                            dataList.clear()
                            sharedViewModel.previewImagesList.clear()
                            for (item in items) {
                                dataList.add(item)
                                // Only the URI string is kept for preview; the other fields are
                                // left null or false. With three URIs, both lists end up with
                                // three entries in the same order.
                                sharedViewModel.previewImagesList.add(
                                    OnlineWallpaper(
                                        item.toString(),
                                        null,
                                        false,
                                        null
                                    )
                                )
                            }
                            if (dataList.isNotEmpty()) {
                                adapter?.setArrayList(dataList)
                            } else {
                                binding?.allViewInGroup?.gone()
                                binding?.lottieNoInternet?.show()
                            }
                        }
                    }
                }

                else -> {
                    // Any other Resource type is only logged.
                    Log.d("devUser", "onViewCreated: else result")
                }
            }
        }
    }

    /**
     * Chooses a delete strategy by API level. Below 29 it deletes the File directly and reloads.
     * On exactly 29 it deletes the File and asks the media scanner to rescan the path. On 30 and
     * above it sends the tapped URI through a system consent request. The returned string is the
     * same whatever happens.
     */
    fun deleteImageFile(pathOfImage: String, fileUri: Uri?): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT == 29) {
                try {
                    val file = File(pathOfImage)
                    // A path with no file behind it does nothing, not even a reload.
                    if (file.exists()) {
                        file.delete()
                        sharedViewModel.allCollections()
                        // The scan broadcast lets MediaStore notice that the file at this path is
                        // gone.
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        intent.data = Uri.fromFile(file)
                        context?.sendBroadcast(intent)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    try {
                        getFileUriFromPathWithCursor(pathOfImage)?.let { uris.add(it) }
                        var intentSender: IntentSender? = null
                        if (uris.size > 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                intentSender =
                                    context?.contentResolver?.let {
                                        MediaStore.createDeleteRequest(it, uris)
                                            .intentSender
                                    }
                            }
                            if (intentSender != null) {
                                intentSenderLauncher.launch(
                                    IntentSenderRequest.Builder(intentSender).build()
                                )
                            }
                            uris.clear()
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }

            } else {
                // From API 30 the app may not own the image, so deletion goes through
                // MediaStore.createDeleteRequest and the system dialog performs it.
                try {
                    if (fileUri != null) {
                        // The tapped URI itself is queued, so a single tap yields a request for
                        // exactly one item.
                        uris.add(fileUri)
                    }
                    var intentSender: IntentSender? = null
                    if (uris.size > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            intentSender =
                                context?.contentResolver?.let {
                                    MediaStore.createDeleteRequest(it, uris)
                                        .intentSender
                                }
                        }
                        if (intentSender != null) {
                            intentSenderLauncher.launch(
                                IntentSenderRequest.Builder(intentSender).build()
                            )
                        }
                        // After launching, the batch is emptied so the next tap starts fresh. For
                        // example, [uri] becomes [] again.
                        uris.clear()
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        } else {
            // Below API 29 the file is deleted straight from its path on disk.
            try {
                val file = File(pathOfImage)
                if (file.exists()) {
                    file.delete()
                    sharedViewModel.allCollections()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return "MethodCall"
    }

    /**
     * Finds the MediaStore image row whose _data column equals the path and builds its content
     * URI. A row with _ID 42 gives EXTERNAL_CONTENT_URI with 42 appended. It returns null when the
     * query returns no cursor or no row, and closes the cursor on both paths.
     */
    private fun getFileUriFromPathWithCursor(path: String): Uri? {
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor: Cursor? = context?.contentResolver?.query(contentUri, null, "_data = ?", arrayOf(path), null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID))
                val deleteUri = ContentUris.withAppendedId(contentUri, id)
                cursor.close()
                return deleteUri
            }
        }
        cursor?.close()
        return null
    }

    private fun getImageUri(path: String): Uri? {
        try {
            val file = File(path)
            // The query runs only if the file exists on disk. The first matching row's _ID is read
            // as a string and converted to a Long.
            if (file.exists()) {
                val cursor = context?.contentResolver?.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA),
                    MediaStore.Images.Media.DATA + "=?",
                    arrayOf(file.absolutePath),
                    null
                )
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(
                            cursor
                                .getColumnIndex(MediaStore.MediaColumns._ID)
                        ).toLong()
                        try {
                            return ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                id
                            )
                        } catch (e: Exception) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val recoverableSecurityException =
                                    e as? RecoverableSecurityException ?: throw e
                                recoverableSecurityException.userAction
                                    .actionIntent.intentSender
                            } else {
                                throw e
                            }
                        }
                    }
                }
                cursor?.close()
            }
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val recoverableSecurityException = e as? RecoverableSecurityException ?: throw e
                recoverableSecurityException.userAction
                    .actionIntent.intentSender
            } else {
                throw e
            }
            e.printStackTrace()
        }
        return null
    }

    fun getRealPathFromURI(context: Context, contentUri: Uri): String {
        var path = ""
        if ("file" == contentUri.scheme) {
            path = contentUri.path ?: return ""
        } else {
            val cursor = context.contentResolver.query(contentUri, null, null, null, null)
            if (cursor != null) {
                // use closes the cursor on every exit, including the returns inside the block,
                // which leave getRealPathFromURI itself.
                val uriPath = cursor.use {
                    try {
                        if (it.moveToFirst()) {
                            // getColumnIndexOrThrow throws when the row has no DATA column, and
                            // the catch below turns that into an empty path.
                            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                            return it.getString(columnIndex)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        return ""
                    }
                    // No row found: fall back to the URI's own path
                    contentUri.path
                }
                if (uriPath != null) {
                    path = uriPath
                }
            }
        }
        return path
    }
}
