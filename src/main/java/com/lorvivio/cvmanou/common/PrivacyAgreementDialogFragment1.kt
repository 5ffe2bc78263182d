/*
 * Consent dialog whose layout the base dialog inflates; once that binding exists, initView hands
 * its four views to initPrivacyConsent, which sets the texts and both button actions.
 */
package com.lorvivio.cvmanou.common

import com.lorvivio.cvmanou.common.base.BaseDFragment
import com.lorvivio.cvmanou.common.base.BasePresenter
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.FragmentPrivacyAgreement1Binding

class PrivacyAgreementDialogFragment1 : BaseDFragment<BasePresenter<*>, FragmentPrivacyAgreement1Binding>() {
    override fun setLayout(): Int = R.layout.fragment_privacy_agreement1

    override fun initView() {
        initPrivacyConsent(mBindView.tvContentTop, mBindView.tvAgreePrivacy, mBindView.btnGoHome, mBindView.tvBack)
    }

    override fun initClick() {
    }

    override fun initRequest() {
    }
}
