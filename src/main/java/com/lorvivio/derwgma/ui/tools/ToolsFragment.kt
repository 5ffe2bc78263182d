package com.lorvivio.derwgma.ui.tools

import com.lorvivio.derwgma.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ToolsFragment : BaseFragment() {

    companion object {
        fun newInstance(): ToolsFragment {
            return ToolsFragment()
        }
    }

    /**
     * The init hooks and newInstance() set no arguments or listeners, so the fragment only
     * inflates fragment_tools.
     */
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
