/*
 * Empty open generic class that BaseDFragment uses as a type bound.
 */
package com.lorvivio.cvmanou.common.base

open class BasePresenter<V>
