/*
 * Lists the user's saved creation images in a two-column grid, opens a preview when one is tapped,
 * and deletes one when its delete icon is tapped. onCreate builds the adapter with both tap
 * callbacks and asks the shared MainViewModel to load creations. onViewCreated observes that
 * result and fills datalist and previewImagesList in the same order. A delete tap resolves the URI
 * to a file path on the IO dispatcher, then deleteImageFile either deletes the file directly or,
 * on newer SDKs, sends a MediaStore delete request through intentSenderLauncher, whose approved
 * result reloads the list.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.creationFragment

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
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
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.connectivity.ConnectivityStatus
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.databinding.FragmentCreationBinding
import com.example.aiwallpaperui.fragment.mainFragment.MainViewModel
import com.example.aiwallpaperui.utlis.AppConstants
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

/**
 * Hilt injects this fragment; its Hilt_CreationFragment superclass is built on BaseFragment and
 * inflates fragment_creation.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreationFragment : Hilt_CreationFragment<FragmentCreationBinding>(R.layout.fragment_creation) {

    /**
     * Scoped to the activity, so the preview screen reached by navigation can share the same view
     * model and its previewImagesList.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()
    /**
     * Stays null if onCreate returns early because no context is attached.
     */
    private var adapter: CreationAdapter? = null
    private var datalist = ArrayList<Uri>()
    private var connectivityLiveData: ConnectivityStatus? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics("creationOnCreate", "OnCreate -> called")

        // When no context is attached, onCreate returns here, so the adapter is never built and no
        // load is requested.
        connectivityLiveData = ConnectivityStatus(context ?: return)

        // Starts with an empty list; rows arrive later through setArrayList in the observer.
        adapter = CreationAdapter(context ?: return, dataList = ArrayList(), {
                try {
                    val bundle: Bundle = Bundle()
                    // The position lines up with previewImagesList, because the observer fills
                    // that list and datalist together in the same order.
                    bundle.putInt("selectedPosition", it)
                    bundle.putString("checkFragment", "fromCreationFragment")

                    firebaseAnalytics("creationPreview","Preview -> called")
                    findNavController().navigate(
                        R.id.previewFragment,
                        bundle
                    )


                } catch (e: TransactionTooLargeException) {
                    // If the bundle is too large, the error is only logged and no navigation
                    // happens.
                    e.printStackTrace()
                }
            }, {

                firebaseAnalytics("creationDeleteIcon","DeleteIcon -> clicked")
                Log.e("OnItemClick", "onCreate: $it" )

                // lifecycleScope cancels the work if the fragment is destroyed; the IO dispatcher
                // keeps the content resolver query and file deletion off the main thread.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO){   context?.let { fragmentContext ->
                    val path = getRealPathFromURI(fragmentContext, it)
                    // An empty path means the URI could not be resolved, so no deletion is
                    // attempted.
                    if(path.isNotEmpty()){
                        // Locking on uris keeps two delete taps from filling and clearing that
                        // shared list at the same time.
                        synchronized(uris) { deleteImageFile(path) }
                    }
                }
                    }
                }
            })


        // The load is requested before the view exists; the observer in onViewCreated then
        // receives the latest value.
        sharedViewModel.allCreations()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("creationOnViewCreated","OnViewCreated -> called")
        // Reloads again when AppConstants.IS_DELETED_DONE is true; the flag is not reset here.
        if (AppConstants.IS_DELETED_DONE) {
            sharedViewModel.allCreations()
        }
        // Without a context, this returns before the adapter and the observer are attached.
        binding?.creationRecyclerView?.layoutManager =
            context?.let { GridLayoutManager(it, 2) } ?: return

        binding?.creationRecyclerView?.adapter = adapter

        // viewLifecycleOwner removes the observer when the view is destroyed, so a recreated view
        // does not add a second observer.
        sharedViewModel.allCreations.observe(viewLifecycleOwner) { result ->

            when (result) {
                is Resource.Success<*> -> {
                    // Both lists are cleared before refilling so they stay index-aligned: three
                    // URIs give entries 0 to 2 in each list, in the same order.
                    datalist.clear()
                    sharedViewModel.previewImagesList.clear()
                    firebaseAnalytics("creationResourceSuccess","ResourceSuccess -> called")
                    binding?.progressBar?.gone()

                    val list = result.data
                    if (!list.isNullOrEmpty()) {
                        binding?.allViewInGroup?.show()
                        binding?.lottieNoInternet?.gone()

                        list.map {
                            datalist.add(it)
                            sharedViewModel.previewImagesList.add(OnlineWallpaper(it.toString(), null, false,null))

                        }
                        if (sharedViewModel.previewImagesList.isNotEmpty()) {
                            // The adapter only receives the list when preview entries exist;
                            // otherwise the empty-state animation is shown instead.
                            adapter?.setArrayList(datalist)
                        }else{
                            binding?.allViewInGroup?.gone()
                            binding?.lottieNoInternet?.show()

                        }
                    }else{
                        // A null or empty result hides the grid group and shows the
                        // lottieNoInternet view.
                        binding?.allViewInGroup?.gone()
                        binding?.lottieNoInternet?.show()
                    }
                }

                is Resource.Error<*> -> {
                    firebaseAnalytics("creationResourceError","ResourceError -> called")
                    // An error only hides the progress bar; any rows already shown stay in place.
                    binding?.progressBar?.gone()
                }

                is Resource.Loading<*> -> {
                    firebaseAnalytics("creationResourceLoading","ResourceLoading -> called")
                    binding?.progressBar?.show()

                }
                else -> {
                    Log.d("alexMorgan", "onViewCreated: else result")
                }
            }
        }

    }



    /**
     * Holds the uris for the next delete request; it is filled and cleared inside a single
     * deleteImageFile call, and the delete taps take it one at a time.
     */
    private val uris = ArrayList<Uri>()

    /**
     * The returned string is always "MethodCall", whatever happens; failures are logged, not
     * thrown.
     */
    fun deleteImageFile(pathOfImage: String): String {
        Log.i("collectionFragment", "deleteImageFile:pathOfImage $pathOfImage")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.i("collectionFragment", "Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q")
            // Exactly API 29 tries a direct file delete first and only turns to MediaStore if that
            // throws.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                Log.i("collectionFragment", "Build.VERSION.SDK_INT == Build.VERSION_CODES.Q")
                try {
                    val file_del = File(pathOfImage)
                    if (file_del.exists()) {
                        file_del.delete()
                        // The reload is requested right after the delete, before the media scanner
                        // broadcast goes out.
                        sharedViewModel.allCreations()
                        // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to rescan the
                        // deleted path so its MediaStore entry is dropped.
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        intent.data = Uri.fromFile(file_del)
                        context?.sendBroadcast(intent)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.i("collectionFragment","Build.VERSION.SDK_INT == Build.VERSION_CODES.Q "+e.message)
                    // Direct deletion failed: fall back to a MediaStore delete request
                    try {
                          var fileUri = getFileUriFromPathWithCursor(pathOfImage)
                        if(fileUri!=null)uris.add(fileUri)
                        if (uris.size > 0) {
                            // MediaStore.createDeleteRequest exists only from API 30; below that
                            // the request stays null and nothing is launched.
                            var deleteRequest: IntentSenderRequest? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                context?.let {
                                    val pendingIntent = android.provider.MediaStore.createDeleteRequest(it.contentResolver,uris).intentSender
                                    IntentSenderRequest.Builder(pendingIntent).build()
                                }
                            } else {
                                null
                            }
                            if(deleteRequest!=null)intentSenderLauncher.launch(deleteRequest)
                            // Cleared after each attempt so the next call starts with an empty
                            // list.
                            uris.clear()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()

                    }
                }
            } else {
                // API 30 and above skip the direct file delete and go straight to a MediaStore
                // delete request, which shows a system confirmation to the user.
                Log.i("collectionFragment", "Build.VERSION.SDK_INT == Build.VERSION_CODES.Q else")
                try {
                    val imageUri: Uri? = getImageUri(pathOfImage)
                    imageUri?.let { uris.add(it) }

                    if(uris.size>0){
                        var deleteRequest:IntentSenderRequest? = null
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                            context?.let {
                                var intentSender=MediaStore.createDeleteRequest(it.contentResolver,uris).intentSender
                                deleteRequest= IntentSenderRequest.Builder(intentSender).build()
                            }
                        }
                        if(deleteRequest!=null)intentSenderLauncher.launch(deleteRequest!!)
                        uris.clear()
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()

                }
            }
        } else {
            // Below API 29 the file is deleted directly, with no media scanner broadcast, unlike
            // the API 29 branch.
            Log.i("collectionFragment", "Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q else")
            try {
                val file_del = File(pathOfImage)
                if (file_del.exists()) {
                    file_del.delete()
                    sharedViewModel.allCreations()

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return "MethodCall"
    }

    /**
     * Matches the _data column against the exact path and builds a content URI from the first
     * row's _ID; for example, id 42 becomes EXTERNAL_CONTENT_URI with /42 appended.
     */
    private fun getFileUriFromPathWithCursor(path: String): Uri? {
        val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor = context?.contentResolver?.query(contentUri, null, "_data = ?", arrayOf(path), null)
        if (cursor != null && cursor.moveToFirst()) {
            val idIndex: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
            val id: Long = cursor.getLong(idIndex)
            // The cursor is closed on both the match and the no-match path.
            cursor.close()
            return ContentUris.withAppendedId(contentUri, id)
        }
        cursor?.close()
        return null
    }





    /**
     * Queries MediaStore only when the file still exists on disk, and returns null on any failure
     * or when no row matches.
     */
    private fun getImageUri(path: String): Uri? {
        try {
            val file = File(path)
            //verifies image is in the file path
            if (file.exists()) {
                val cr: ContentResolver? = context?.contentResolver
                val paths= arrayOf(file.absolutePath)
                val projection = arrayOf(MediaStore.Images.Media._ID,MediaStore.Images.Media.DATA)
                val cursor=cr?.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,projection,MediaStore.Images.Media.DATA+"=?",paths,null)
                if (cursor!=null){
                    while (cursor.moveToNext()){
                        val id=cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                        try {
                            // Returns the first matching row's URI and closes the cursor as it
                            // returns.
                            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toLong()).also { cursor.close() }
                        }catch (e:Exception){
                            // On API 29 and above, a RecoverableSecurityException is absorbed and
                            // the loop moves to the next row; any other exception is rethrown,
                            // caught by the outer handler, and ends in null.
                            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
                                val re=(e as? RecoverableSecurityException) ?: throw e
                                re.userAction.actionIntent.intentSender
                            }else{
                              throw e
                            }
                        }
                    }

                }
                cursor?.close();
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return null
    }
    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, as registerForActivityResult requires; only RESULT_OK, meaning the user approved,
     * triggers a reload.
     */
    private val intentSenderLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            result ->
        if (result.resultCode == Activity.RESULT_OK) {
            sharedViewModel.allCreations()

        }
    }
    fun getRealPathFromURI(context: Context, contentUri: Uri): String {
        if (contentUri.scheme.equals("file")) {
            return contentUri.path ?: ""
        } else {
            context.contentResolver.query(contentUri, null, null, null, null)?.use { cursor ->
                try {
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        return cursor.getString(columnIndex)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return ""
                }
                return contentUri.path ?: ""
            }
        }
        return ""
    }

}
