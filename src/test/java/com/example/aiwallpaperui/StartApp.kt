package com.example.aiwallpaperui

import android.graphics.Bitmap
import android.graphics.Canvas
import com.example.aiwallpaperui.AppTestSupport.destination
import com.example.aiwallpaperui.AppTestSupport.visibleTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): Robolectric plays the Android host. It starts the stand-in servers, creates
 * MyApplication from the manifest, launches MainActivity, runs the main looper while the splash works, then prints
 * the screen reached and writes its picture to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StartApp {

    @Test
    fun start() {
        val activity = AppTestSupport.launch().get()
        // The start.seconds system property sets the looper time, defaulting to 30 s.
        AppTestSupport.advance((System.getProperty("start.seconds") ?: "30").toLong() * 1000)
        val root = activity.window.decorView
        println("Screen reached: ${activity.destination()}")
        println("Visible texts: " + visibleTexts(root).joinToString(" | "))
        // createBitmap throws on a zero size, so an unlaid-out root still yields a 1×1 picture.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start-screen.png")
        // Stops the server started for this run.
        AppTestSupport.server.stop()
    }
}
