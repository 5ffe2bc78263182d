/*
 * Posted on EventBus by initPrivacyConsent after the user agrees.
 */
package com.lorvivio.cvmanou.common.event

class AgreePrivacyEvent
