/*
 * Checks under Robolectric that the tools fragment, added to the main task activity's container,
 * builds a view holding each of eight ids. The host activity is set up first and destroyed last.
 */
package com.lorvivio.derwgma.ui.tools

import com.lorvivio.TestServer
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.TaskMainActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {
    @Test
    fun toolsFragmentOpensOnItsLayout() {
        TestServer.use()
        val host = Robolectric.buildActivity(TaskMainActivity::class.java).setup()
        val tools = ToolsFragment.newInstance()
        // commitNow adds the fragment before it returns, so requireView can be called right away.
        host.get().supportFragmentManager.beginTransaction().add(R.id.fl_main_container, tools).commitNow()
        val root = tools.requireView()
        listOf(R.id.admin, R.id.cancel, R.id.recyclerView, R.id.ll_empty, R.id.btn_rename, R.id.btn_fx,
            R.id.btn_merge, R.id.btn_delete).forEach { assertNotNull(root.findViewById(it)) }
        host.pause().stop().destroy()
    }
}
