/*
 * Lists five ad size or layout choices as plain enum constants.
 */
package com.example.adssdk.utils

enum class AdTypes {

    BANNER,
    MEDIUM_RECTANGLE,
    Collapse,
    Adaptive,

    LARGE_BANNER
}
