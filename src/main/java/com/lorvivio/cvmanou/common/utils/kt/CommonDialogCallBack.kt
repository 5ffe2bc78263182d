/*
 * Confirm and cancel dialog callbacks; both default to doing nothing.
 */
package com.lorvivio.cvmanou.common.utils.kt

interface CommonDialogCallBack {
    fun confirm() {}
    fun cancel() {}
}
