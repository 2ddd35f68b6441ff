/*
 * Holds only a file-private log tag constant for the exit dialog.
 */
package com.example.aiwallpaperui.dialogue

private const val TAG = "BottomDialogExit"
