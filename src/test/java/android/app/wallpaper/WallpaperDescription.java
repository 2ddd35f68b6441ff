// Stands in for the API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in a method
// signature; android-all 15 lacks it, so WallpaperManager could not load under SDK 35 without it.
package android.app.wallpaper;

/**
 * Only the package and name matter here; an empty body is enough.
 */
public final class WallpaperDescription {
}
