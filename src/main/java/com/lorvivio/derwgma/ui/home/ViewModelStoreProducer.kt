/*
 * Function object that returns the ViewModelStore of the owner the given producer supplies. The
 * producer is called again on each invocation, so nothing is cached.
 */
package com.lorvivio.derwgma.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
