/*
 * Holds one row's titles, its background and text drawable ids and a search flag that defaults to
 * false.
 */
package com.lorvivio.derwgma.ui.adapter

import androidx.annotation.DrawableRes

data class ListBean(
    val title: String,
    val titleSub: String,
    @DrawableRes val imageBg: Int,
    @DrawableRes val imageText: Int,
    val isSearch: Boolean = false
)
