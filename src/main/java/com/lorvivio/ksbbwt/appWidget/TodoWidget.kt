package com.lorvivio.ksbbwt.appWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.lorvivio.cvmanou.common.utils.java.L

/**
 * Implementation of App Widget functionality.
 */
class TodoWidget : AppWidgetProvider() {
    override fun onReceive(context: Context, intent: Intent?) {
        // This branch ignores any ids in the broadcast and refreshes every placed instance of this
        // provider.
        if (intent?.action==AppWidgetManager.ACTION_APPWIDGET_UPDATE){
            L.i("wwb_appwidget_onReceive","update")

            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context,TodoWidget::class.java))
            onUpdate(context, appWidgetManager, appWidgetIds)
        }else{
            // Other actions go to the base class, which dispatches enable, disable and delete
            // events to their callbacks.
            super.onReceive(context, intent)
        }
    }
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        L.i("wwb_appwidget","update")
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
        //第一个小部件被创建的时候触发
    }

    override fun onDisabled(context: Context) {
        //最后一个小部件禁用的时候回调的方法
    }
}
