/*
 * A Hilt entry-point fragment whose only behaviour is supplying its layout; every init override is
 * empty, so it shows a static screen.
 */
package com.lorvivio.derwgma.ui.tools

import com.lorvivio.cvmanou.common.base.BaseFragment
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.FragmentToolsBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names BaseFragment as the real superclass, while the class extends the generated
 * Hilt_ToolsFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class ToolsFragment : Hilt_ToolsFragment<FragmentToolsBinding>() {

    companion object {
        fun newInstance(): ToolsFragment {
            return ToolsFragment()
        }
    }

    override fun initView() {
    }

    override fun initRequest() {
    }

    override fun initClick() {
    }

    override fun initLiveData() {
    }

    override fun setLayout(): Int {
        return R.layout.fragment_tools
    }
}
