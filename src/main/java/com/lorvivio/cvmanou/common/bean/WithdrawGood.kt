/*
 * Empty class with no fields or members.
 */
package com.lorvivio.cvmanou.common.bean

class WithdrawGood
