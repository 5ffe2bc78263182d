/*
 * Event type with no fields; subscribers match it by class alone.
 */
package com.lorvivio.cvmanou.common.event

class PayBackEvent
