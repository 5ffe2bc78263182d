package com.lorvivio.ksbbwt.appWidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi

object WidgetController {
    private val TAG = WidgetController::class.java.simpleName
    fun update(context: Context) {
        val intent = Intent(context, TodoWidget::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val bundle = Bundle()
        bundle.putIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS, getAppWidgetIds(context))
        intent.putExtras(bundle)
        context.sendBroadcast(intent)
    }

    /**
     * requestPinAppWidget exists only from API 26, so callers must check the version first.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun addToMainScreen(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetProvider = ComponentName(context, TodoWidget::class.java)
        // A widget is already on the home screen
        if (getAppWidgetIds(context).isNotEmpty()) {
            return
        }
        // If the launcher cannot pin widgets, nothing happens and the caller gets no feedback; the
        // null bundle and null callback mean no result is reported either way.
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            appWidgetManager.requestPinAppWidget(appWidgetProvider, null, null)
        }
    }

    fun getAppWidgetIds(context: Context): IntArray {
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, TodoWidget::class.java)
        return manager.getAppWidgetIds(provider)
    }
}
