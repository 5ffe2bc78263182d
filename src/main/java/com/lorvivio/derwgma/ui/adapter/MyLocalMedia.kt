/*
 * Holds a possibly null file path and a selection flag that clicks change.
 */
package com.lorvivio.derwgma.ui.adapter

data class MyLocalMedia(val absolutePath: String?, var select: Boolean)
