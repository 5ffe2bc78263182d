/*
 * A tab's name and whether it is the selected one.
 */
package com.lorvivio.derwgma.ui.adapter

data class TabLayoutBean(val name: String, var select: Boolean = false)
