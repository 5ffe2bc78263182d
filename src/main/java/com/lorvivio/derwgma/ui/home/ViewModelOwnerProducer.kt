/*
 * Function object that returns the fragment it was built with on every call.
 */
package com.lorvivio.derwgma.ui.home

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
