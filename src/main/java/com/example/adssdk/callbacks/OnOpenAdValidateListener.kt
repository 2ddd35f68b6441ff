/*
 * Single-method callback for an open ad validation event, carrying no data.
 */
package com.example.adssdk.callbacks

interface OnOpenAdValidateListener {
    fun onOpenAdValidate()
}
