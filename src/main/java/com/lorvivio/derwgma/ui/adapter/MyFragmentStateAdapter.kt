/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2 by index, and the page count is the
 * list's size.
 */
package com.lorvivio.derwgma.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentStateAdapter(
    val fragment: List<Fragment>,
    fragmentActivity: FragmentActivity,
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = fragment.size

    override fun createFragment(position: Int) = fragment[position]

}
