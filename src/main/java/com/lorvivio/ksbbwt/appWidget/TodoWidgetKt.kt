@file:JvmName("TodoWidgetKt")

package com.lorvivio.ksbbwt.appWidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews

import com.lorvivio.cvmanou.common.utils.kt.getMMKVInt
import com.lorvivio.ksbbwt.R
import com.lorvivio.ksbbwt.splash.ScreenActivity

internal fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    //通过RemoteViews构建应用布局视图
    val views = RemoteViews(context.packageName, R.layout.app_widget).apply {
        // The bar position and the percentage text are fixed values and are not computed from the
        // stored step count.
        setProgressBar(R.id.bar_step, 100, 25, false)
        setTextViewText(R.id.tv_progress,"0%")
        // The stored user_step count is read again on each update, so this text changes when an
        // update is triggered, for example through WidgetController.update.
        setTextViewText(R.id.tv_today_step,"今天走了"+getMMKVInt("user_step")+"步")
        // The goal is 8000 minus stored steps, and 0 once passed: 9000 steps shows 0.
        setTextViewText(R.id.tv_step_diff,"建议每天8000步，目前还差"+(8000-getMMKVInt("user_step")).coerceAtLeast(0)+"步")
        setTextViewText(R.id.tv_confirm, "去赚钱 >")
        setOnClickPendingIntent(R.id.rl_app_widget, openAppPendingIntent(context, R.id.rl_app_widget))
    }
    // Instruct the widget manager to update the widget
    //将最终组装的整个布局应用小部件上
    appWidgetManager.updateAppWidget(appWidgetId, views)
}

//构建点击后打开应用界面的行为
private fun openAppPendingIntent(context: Context,id: Int): PendingIntent {
    val intent = Intent(context, ScreenActivity::class.java)

    //通过URI就可以标识不同小部件的点击事件
    intent.data = Uri.parse("widgetapp:$id")
    // NEW_TASK is needed because the launch comes from outside an activity, and CLEAR_TASK drops
    // any existing task so the splash flow starts again.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    // FLAG_CANCEL_CURRENT replaces the PendingIntent from the previous update, and FLAG_IMMUTABLE
    // keeps the launcher from changing the intent.
    return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
