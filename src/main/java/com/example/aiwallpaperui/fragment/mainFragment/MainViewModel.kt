/*
 * Holds the state behind the main screen and its gallery. It asks the online repository for
 * wallpapers by search term, falls back to the repository's local-server lists, reads and saves
 * device images through the gallery repository, and stores favourites and downloads through the
 * online repository. Results reach the screen through LiveData fields and one StateFlow, all
 * written from viewModelScope coroutines. The gallery path starts with startFetching and runs five
 * sequential queries whose sections collect in localWallpapersListGallery. It publishes once all
 * five succeed, or once the first error has loaded the local sections instead.
 */
package com.example.aiwallpaperui.fragment.mainFragment

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.data.remote.datamodels.DownloadedWallpaper
import com.example.aiwallpaperui.data.remote.datamodels.Image
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpapersBaseResponse
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpapersWithType
import com.example.aiwallpaperui.data.remote.datamodels.Results
import com.example.aiwallpaperui.di.repositories.GalleryRepository
import com.example.aiwallpaperui.di.repositories.OnlineWallpapersRepository
import com.example.aiwallpaperui.utlis.AllCallBack
import com.example.aiwallpaperui.utlis.Event
import com.example.aiwallpaperui.utlis.Resource
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class MainViewModel @Inject constructor(
    internal val application: Application,
    private val galleryRepository: GalleryRepository,
    private val onlineWallpapersRepository: OnlineWallpapersRepository
) : ViewModel() {

    /**
     * Holds the last result of fetchOnlineWallpapers, exposed read-only through
     * onlineWallpapersList.
     */
    private val _onlineWallpapersList = MutableLiveData<Resource<OnlineWallpapersBaseResponse>>()


    var galleryDataList = ArrayList<OnlineWallpapersWithType>()
    var imagesLists = ArrayList<Image>()
    var previewImagesList = ArrayList<OnlineWallpaper>()

    val isLoading = MutableLiveData<Event<Boolean>>()

    /**
     * Search terms for fetchOnlineWallpapers; one is picked at random per call.
     */
    private val tabsList = arrayListOf(
        "Artistic Wallpapers",
        "Creative Expressions",
        "Digital Artistry",
        "Inspired By Nature",
        "Abstract Masterpiece",
        "Epic Artwork",
        "Imaginative Designs",
        "Visually Stunning",
        "Mindful Artistry",
        "Unique WallArt",
    )

    private fun getRandomHashtag(): String {
        // Random.nextInt(size) returns 0 up to size minus one, so with these ten terms the index
        // is 0..9 and always in range.
        val randomIndex = Random.nextInt(tabsList.size)
        return tabsList[randomIndex]
    }

    /**
     * Requests page 1 with PER_PAGE results for a random term. The repository's Resource is posted
     * unchanged, so an Error result reaches observers too. A thrown exception is only logged and
     * leaves the previous value in place.
     */
    fun fetchOnlineWallpapers() {
        viewModelScope.launch {
            try {
                val responseBody = onlineWallpapersRepository.fetchGalleryScreenWallpapers(
                    "YOUR_UNSPLASH_ACCESS_KEY",
                    1,
                    PER_PAGE,
                    getRandomHashtag()
                )
                Log.e("AI_WALLPAPER_TAG", "saveImageIntoGallery: $responseBody")
                _onlineWallpapersList.value = responseBody
            } catch (e: Exception) {
                Log.e(
                    application.getString(R.string.exception),
                    "save-ImageInto gallery: $e"
                )
            }
        }
    }

    val onlineWallpapersList: LiveData<Resource<OnlineWallpapersBaseResponse>>
        get() = _onlineWallpapersList


    /**
     * Builds one OnlineWallpaper per entry of the "GirlsWallpaper" local-server list on the IO
     * dispatcher. It uses the same string for both image fields and looks up each entry's
     * favourite flag one by one.
     */
    suspend fun getLocalSeverWallpapers(): ArrayList<OnlineWallpaper> {
        return withContext(Dispatchers.IO) {
            val imagesList = ArrayList<OnlineWallpaper>()
            val listServerImages = onlineWallpapersRepository.fetchWallpaperFromLocalServer(
                "GirlsWallpaper"
            )
            // An item is premium only when the app isn't purchased (a null result counts as not
            // purchased) and its position is in listPremiumPlaces. For example, an unpurchased app
            // with index 3 listed gives a premium item, while a null list makes nothing premium.
            listServerImages.forEachIndexed { index, regularImage ->
                val isPremium =
                    MyApplication.isPurchased() != true && AdsConstants.listPremiumPlaces?.contains(index) == true
                val isFavorite = isImageFavorite(regularImage)
                imagesList.add(
                    OnlineWallpaper(
                        regularImage, regularImage, isFavorite, isPremium
                    )
                )
            }
            imagesList
        }
    }


    companion object {
        /**
         * Page size used by both online queries.
         */
        private const val PER_PAGE = 30
    }


    /**
     * Five search terms for the gallery; each becomes one section titled with the term.
     */
    private val tabsListGallery: ArrayList<String> = arrayListOf(
        "Winter Love",
        "Cars and Bikes",
        "ALone Wolf",
        "Dog",
        "Cat",

        )
    private val _onlineWallpapersListGallery =
        MutableLiveData<Resource<List<OnlineWallpapersWithType>>>()
    val onlineWallpapersListGallery: LiveData<Resource<List<OnlineWallpapersWithType>>>
        get() = _onlineWallpapersListGallery

    /**
     * Counts Success results of the current startFetching run; the list is published when it
     * equals totalApiCalls.
     */
    private var successfulApiCallsCount = 0
    val localWallpapersListGallery: ArrayList<OnlineWallpapersWithType> = ArrayList()
    /**
     * Set by the first Error of a run so that later errors don't start the local fallback again.
     */
    private var isErrorCalledGallery = false

    /**
     * Local-server list names loaded by the fallback; each becomes a section titled with the name.
     */
    private val localTabsListGallery: ArrayList<String> = arrayListOf(
        "BabyWallpaper",
        "BalloonWallpaper",
        "BeachWallpaper",
        "FishWallpaper",
        "LoveWallpaper",
    )
    /**
     * This is five, matching the five calls in startFetching. A term added to tabsListGallery
     * without a matching call would keep the count from ever being reached.
     */
    private val totalApiCalls = tabsListGallery.size

    fun startFetching() {
        // A repeated fetch starts its count, error fallback and sections afresh.
        successfulApiCallsCount = 0
        isErrorCalledGallery = false
        localWallpapersListGallery.clear()
        // The queries run one after another in one coroutine, so sections are added in the order
        // of tabsListGallery.
        viewModelScope.launch {
            fetchOnlineWallpapersGallery(tabsListGallery[0])
            fetchOnlineWallpapersGallery(tabsListGallery[1])
            fetchOnlineWallpapersGallery(tabsListGallery[2])
            fetchOnlineWallpapersGallery(tabsListGallery[3])
            fetchOnlineWallpapersGallery(tabsListGallery[4])
        }
    }


    /**
     * A Success with data adds a section, and a Success counts even when its data is null. For
     * five successes the count goes 1 to 5, and the fifth publishes the list. With any Error the
     * count stays below five, so publication then comes only from the fallback. An exception is
     * logged and neither counts nor triggers the fallback.
     */
    private suspend fun fetchOnlineWallpapersGallery(searchQuery: String) {
        try {
            // Make the API call
            val responseBody = onlineWallpapersRepository.fetchGalleryScreenWallpapers(
                "YOUR_UNSPLASH_ACCESS_KEY",
                1,
                PER_PAGE,
                searchQuery
            )

            // Handle the response
            if (responseBody is Resource.Success) {
                responseBody.data?.let { data ->
                    // Create a new OnlineWallpapersWithType object and add it to the list
                    localWallpapersListGallery.add(
                        OnlineWallpapersWithType(
                            type = searchQuery,
                            wallpapers = data.results
                        )
                    )
                }

                // Increment the success count and check if all API calls are successful
                successfulApiCallsCount++
                if (successfulApiCallsCount == totalApiCalls) {
                    onAllApiCallsSuccessful(localWallpapersListGallery)
                }
            } else if (responseBody is Resource.Error && !isErrorCalledGallery) {
                isErrorCalledGallery = true
                // Sections already added by earlier successful queries stay in the list next to
                // the local ones.
                getLocalSeverWallpapersGallery()
            }
        } catch (e: Exception) {
            // Handle exceptions
            Log.e(application.getString(R.string.exception), "save-ImageInto gallery: ${e.message}")
        }
    }

    /**
     * Reads each local list on the Default dispatcher and turns every entry into a non-favourite,
     * non-premium item. It publishes on the main thread after the last section is added.
     */
    private fun getLocalSeverWallpapersGallery() {
        viewModelScope.launch(Dispatchers.Default) {
            for (fileName in localTabsListGallery) {
                val localResponseImages = ArrayList<Results>()
                val listServerImages =
                    onlineWallpapersRepository.fetchWallpaperFromLocalServer(fileName)

                listServerImages.forEach { regularImage ->
                    localResponseImages.add(
                        Results(
                            OnlineWallpaper(
                                regularImage, regularImage, false, false
                            )
                        )
                    )
                }
                // The section is added on the main thread, where the other fetches add theirs.
                withContext(Dispatchers.Main) {
                    localWallpapersListGallery.add(
                        OnlineWallpapersWithType(
                            type = fileName,
                            wallpapers = localResponseImages
                        )
                    )
                }
            }
            withContext(Dispatchers.Main) {
                onAllApiCallsSuccessful(localWallpapersListGallery)
            }
        }
    }

    /**
     * The parameter shadows the property of the same name; both callers pass the property itself.
     */
    private fun onAllApiCallsSuccessful(localWallpapersListGallery: ArrayList<OnlineWallpapersWithType>) {
        // Publish the collected gallery sections
        _onlineWallpapersListGallery.value = Resource.Success(localWallpapersListGallery)
    }

    private val _allCollections = MutableLiveData<Resource<List<Uri>>>()
    val allCollections: LiveData<Resource<List<Uri>>>
        get() = _allCollections
    /**
     * Each call starts a new collector, and every emission, Success or otherwise, replaces the
     * value. An error thrown by the flow is logged and ends the collection.
     */
    fun allCollections() {
        Log.e("TAG", "allCollections")
        viewModelScope.launch {
            galleryRepository.getAllImagesFromFolder(false).flowOn(Dispatchers.IO).catch { e ->
                Log.e(application.getString(R.string.exception), "save-ImageInto gallery: $e")
            }.collect {
                Log.e("AI_WALLPAPER_TAG", "saveImageIntoGallery: ${it.data.toString()}")
                _allCollections.value = it
            }
        }
    }

    private val _allCreations = MutableLiveData<Resource<List<Uri>>>()
    val allCreations: LiveData<Resource<List<Uri>>>
        get() = _allCreations

    /**
     * Works like allCollections, but passes true to getAllImagesFromFolder and writes
     * allCreations.
     */
    fun allCreations() {
        viewModelScope.launch {
            galleryRepository.getAllImagesFromFolder(true).flowOn(Dispatchers.IO).catch { e ->
                Log.e(application.getString(R.string.exception), "save-ImageInto gallery: $e")
            }.collect {
                Log.e("AI_WALLPAPER_TAG", "saveImageIntoGallery: ${it.data.toString()}")
                _allCreations.value = it
            }
        }
    }

    /**
     * Stays empty until the first emission of the favourites flow collected in init.
     */
    private val _favoriteImages = MutableStateFlow<List<OnlineWallpaper>>(emptyList())
    val favoriteImages: StateFlow<List<OnlineWallpaper>>
        get() = _favoriteImages.asStateFlow()

    /**
     * Kotlin runs initialisers in declaration order, so this block must stay below
     * _favoriteImages, which its collector writes. The collection lasts as long as viewModelScope.
     */
    init {
        localWallpapersListGallery.clear()
        viewModelScope.launch {
            onlineWallpapersRepository.getAllFavoriteImagesFlow().collect {
                _favoriteImages.value = it
            }
        }
    }

    suspend fun doesPathExistForRealPath(regularImage: String): Boolean {
        return onlineWallpapersRepository.doesPathExistForRealPath(regularImage)

    }

    /**
     * Reports to AllCallBack.listener. Each emission with non-null data is passed on, and a thrown
     * error passes an empty string, so listeners hear back in both cases. An emission with null
     * data reports nothing.
     */
    fun saveImageIntoGallery(imagePath: String, isCreations: Boolean) {
        viewModelScope.launch {
            galleryRepository.saveImageIntoGallery(imagePath, isCreations)
                .flowOn(Dispatchers.IO).catch { e ->
                    Log.e(application.getString(R.string.exception), "save-ImageInto gallery: $e")
                    AllCallBack.listener?.invoke("")
                }.collect {
                    Log.e("AI_WALLPAPER_TAG", "saveImageIntoGallery: $it")
                    it.data?.let { uri ->
                        AllCallBack.listener?.invoke(uri)
                    }// Invoke the callback function here
                }
        }
    }

    /**
     * Moves the insert onto the IO dispatcher, so callers on the main thread don't block.
     */
    suspend fun insertDownImage(downloadedWallpaper: DownloadedWallpaper) {
        withContext(Dispatchers.IO) {
            onlineWallpapersRepository.insertDownloadedImage(downloadedWallpaper)
        }
    }

    suspend fun insertFavImage(onlineWallpaper: OnlineWallpaper) {
        withContext(Dispatchers.IO) {
            onlineWallpapersRepository.insertFavImage(onlineWallpaper)
        }
    }

    /**
     * Returns whatever the repository reports, after switching to IO; getLocalSeverWallpapers
     * calls it once per item.
     */
    suspend fun isImageFavorite(regularImage: String) = withContext(Dispatchers.IO) {
        onlineWallpapersRepository.isImageFavorite(regularImage)
    }

    /**
     * Unlike the insert methods, this method and the lookups below don't switch dispatchers, so
     * they run on the caller's context.
     */
    suspend fun deleteImageByRealPath(regularImage: String) {
        onlineWallpapersRepository.deleteImageByRealPath(regularImage)
    }

    suspend fun getCurrentImageDbData(regularImage: String): DownloadedWallpaper? {
        return onlineWallpapersRepository.getCurrentImageDbData(regularImage)
    }

    suspend fun getCurrentImageDbImageUrl(regularImage: String): DownloadedWallpaper? {
        return onlineWallpapersRepository.getCurrentImageDbImageUrl(regularImage)
    }

    suspend fun doesPathExist(regularImage: String): Boolean {
        return onlineWallpapersRepository.doesPathExist(regularImage)
    }

}
