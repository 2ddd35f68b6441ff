/*
 * Process-wide settings and fixed keys shared across screens. It holds the selected fragment tag,
 * text-to-image generation choices, model key/style/name groups, API base URLs with their relative
 * paths, and download folder paths. The var fields are plain globals held in memory, so nothing
 * here keeps them across a process restart.
 */
package com.example.aiwallpaperui.utlis

import android.os.Environment
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import java.io.File

object AppConstants {

    /**
     * Compared against the three fragment names below; it starts on homeFragment.
     */
    var selectedFragment = "homeFragment"

    var homeFragment = "homeFragment"
    var galleryFragment = "galleryFragment"
    var downloadFragment = "downloadFragment"

    var IS_DELETED_DONE = false
    const val COLLECTIONS_FOLDER = "collections"
    const val CREATIONS_FOLDER = "creations"
    const val TAG = "AI_WALLPAPER_TAG"
    const val DARK_MODE = "dark_mode"
    const val LIGHT_MODE = "light_mode"
    const val SYSTEM_DEF = "system_default"
    const val CACHE_CHILD_FOLDER = "cacheImages"
    const val FOLDER_NAME = "Ai WallPaper Generator"
    const val FREE_TRIES_USED = "FREE_TRIES_USED"
    const val LAST_TIME_KEY = "LAST_TIME_KEY"

    /**
     * One mutable list shared by every caller; nothing here synchronizes access to it.
     */
    val images = ArrayList<OnlineWallpaper>()

    //    Set when the user taps more apps or rate us
    var moreAppsTapped: Boolean = false
    var rateUSTapped: Boolean = false

    /**
     * Index read by currentAspectRatio; values 1 to 4 pick a ratio and anything else means square.
     */
    var SELECTED_ASPECT_RATIO = 1
    var SELECTED_TEXT = 0
    var SELECTED_SAMPLES = 0
    var SELECTED_STYLES = 0
    var SELECTED_MODE = "SELECT_MODE"
    var STEPS = 10
    var GFS = 10

    /**
     * Each numbered group of model_key, style and name describes one model, so the suffix numbers
     * must match within a group.
     */
    const val model_key1 = "absolutereality_v181.safetensors"
    const val style1 = "AbsoluteReality"
    const val name1 = "AbsoluteReality"

    const val model_key2 = "realisticVisionV60B1_v51VAE.safetensors"
    const val style2 = "realistic-vision"
    const val name2 = "Realistic vision"

    const val model_key3 = "dreamshaper_8.safetensors"
    const val style3 = "dream-shaper-8797"
    const val name3 = "Dream Shaper"

    const val model_key4 = "realcartoonRealistic_v14.safetensors"
    const val style4 = "real-cartoon-realist"
    const val name4 = "RealCartoon"

    const val model_key5 = "sd_xl_turbo_lora_v1.safetensors"
    const val style5 = "dreamshaperxlturbov21fix5"
    const val name5 = "Turbo"

    const val HOME_WALLPAPER_BASE_URL = "https://api.unsplash.com/search/"
    const val TEXT_TO_IMAGE_BASE_URL = "http://textimage-api.example:8091/art/"
    const val TEXT_TO_IMAGE_PAID_BASE_URL = "https://modelslab.com/"

    /**
     * RelativeURL goes with TEXT_TO_IMAGE_BASE_URL, and the two Paid paths go with
     * TEXT_TO_IMAGE_PAID_BASE_URL.
     */
    const val RelativeURL = "customAPI/"
    const val RelativePaidURL = "api/v6/images/text2img/"
    const val RelativePaidProccesingURL = "api/v3/dreambooth/fetch/"

    /**
     * Built once when the object is first used, giving external storage followed by Download/Ai
     * WallPaper Generator/collections.
     */
    val collectionDestination =
        "${Environment.getExternalStorageDirectory()}/Download${File.separator}${FOLDER_NAME}${File.separator}$COLLECTIONS_FOLDER"

    val creationDestination =
        "${Environment.getExternalStorageDirectory()}/Download${File.separator}${FOLDER_NAME}${File.separator}$CREATIONS_FOLDER"

    var negativeDefaultText =
        "blurry, worst quality, bad anatomy, normal quality, low quality, bad proportions, undetailed, poorly drawn lines, wrong anatomy, missing limb, banner, extra digits, ugly, disgusting, NSFW, nude, naked"

    /**
     * Maps SELECTED_ASPECT_RATIO to a ratio string of the form H,w:h. For example, 3 gives
     * "H,4:7", and 0 or 7 fall through to "H,1:1".
     */
    fun currentAspectRatio(): String {
        return when (SELECTED_ASPECT_RATIO) {
            1 -> {
                "H,9:16"
            }

            2 -> {
                "H,16:9"
            }

            3 -> {
                "H,4:7"
            }

            4 -> {
                "H,6:4"
            }

            else -> {
                "H,1:1"
            }
        }
    }

    const val desiredExtension = ".png"
}
