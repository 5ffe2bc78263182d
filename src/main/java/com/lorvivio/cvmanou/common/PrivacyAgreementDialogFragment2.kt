/*
 * Same consent flow as the first variant, bound to this module's fragment_privacy_agreement2;
 * initView runs after onCreateView has set mBindView, so the four views are ready.
 */
package com.lorvivio.cvmanou.common

import com.lorvivio.cvmanou.R
import com.lorvivio.cvmanou.common.base.BaseDFragment
import com.lorvivio.cvmanou.common.base.BasePresenter
import com.lorvivio.cvmanou.databinding.FragmentPrivacyAgreement2Binding

class PrivacyAgreementDialogFragment2 : BaseDFragment<BasePresenter<*>, FragmentPrivacyAgreement2Binding>() {
    override fun setLayout(): Int = R.layout.fragment_privacy_agreement2

    override fun initView() {
        initPrivacyConsent(mBindView.tvContentTop, mBindView.tvAgreePrivacy, mBindView.btnGoHome, mBindView.tvBack)
    }

    override fun initClick() {
    }

    override fun initRequest() {
    }
}
