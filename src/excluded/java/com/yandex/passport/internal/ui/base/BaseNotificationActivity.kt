/*
 * Shows a notification-style dialog pinned to the top of the screen. onCreate styles the system
 * bars for the chosen theme, inflates the autologin layout, fills the view fields and sets up an
 * AutoLoginController and the gesture and touch listeners. Unless state is being restored, it also
 * slides the dialog content down from above. Closing goes through finish, which slides the content
 * back up and only then finishes the activity, or through callSuperFinish, which hides it at once.
 * onSaveInstanceState writes the controller's creation time into the same bundle that onCreate
 * later passes to the controller, and subclasses supply the theme and the dismiss handler.
 */
package com.yandex.passport.internal.ui.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.yandex.passport.R
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.network.requester.IntCallback
import com.yandex.passport.internal.ui.BaseActivity
import com.yandex.passport.internal.ui.autologin.AutoLoginController
import com.yandex.passport.internal.ui.util.ThemeUtils
import com.yandex.passport.legacy.DimensionUtils
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.BarStyle
import unnamed.DarkModeCheck
import unnamed.ScreenMetrics
import unnamed.SystemBarsStyler
import unnamed.TouchGestureHelper
import unnamed.UnreachableError
import unnamed.ViewSupport

/**
 * Базовая активити для диалоговых окон-уведомлений, показываемых вверху экрана.
 */
abstract class BaseNotificationActivity : BaseActivity() {

    /**
     * Контейнер содержимого диалогового окна.
     */
    lateinit var dialogContent: ViewGroup

    lateinit var messageView: TextView
    lateinit var emailView: TextView
    lateinit var subMessageView: TextView
    lateinit var avatarView: CircleImageView
    lateinit var actionButton: Button

    /**
     * Read in onCreate to pick both the system bar style and the activity theme.
     */
    abstract val themeColorMode: PassportTheme

    lateinit var autoLogin: AutoLoginController

    open fun onEmailSet(value: String) {}

    abstract fun onDismiss()

    override fun onCreate(savedInstanceState: Bundle?) {
        // задание параметров окна
        val ordinal = themeColorMode.ordinal
        val light = PassportTheme.LIGHT
        // выбор стиля системных панелей по теме
        val barsTheme = when (ordinal) {
            0 -> light
            1 -> PassportTheme.DARK
            2 -> light
            3 -> ThemeUtils.getSystemTheme(this)
            else -> throw UnreachableError(0)
        }
        // Only LIGHT takes the first style pair; DARK, or a system theme other than LIGHT, takes
        // the second.
        if (barsTheme == light) {
            val navigationStyle = BarStyle(0, 0, 1, DarkModeCheck(1))
            SystemBarsStyler.apply(this, BarStyle(0, 0, 1, DarkModeCheck(1)), navigationStyle)
        } else {
            val navigationStyle = BarStyle(0, 0, 2, DarkModeCheck(2))
            SystemBarsStyler.apply(this, BarStyle(0, 0, 2, DarkModeCheck(2)), navigationStyle)
        }
        super.onCreate(savedInstanceState)
        setTheme(ThemeUtils.getThemeBy(themeColorMode, this))
        window.setGravity(Gravity.TOP)
        // Lets touches outside this window reach the windows behind it instead of being consumed
        // here.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        setContentView(R.layout.passport_activity_autologin)
        dialogContent = findViewById(R.id.dialog_content)
        messageView = findViewById(R.id.text_message)
        emailView = findViewById(R.id.text_email)
        subMessageView = findViewById(R.id.text_sub_message)
        avatarView = findViewById(R.id.image_avatar)
        actionButton = findViewById(R.id.button_action)
        val rootView = findViewById<RelativeLayout>(R.id.relative_layout)
        // Receives the saved bundle, which holds the create_time written in onSaveInstanceState,
        // and gets onDismiss as its callback.
        autoLogin = AutoLoginController(this, savedInstanceState, this::onDismiss, 5000L)
        // отключаем стандартную анимацию перехода
        overridePendingTransition(0, 0)
        gestureHelper = TouchGestureHelper(this, DismissGestureListener(this, 0), null)
        dialogContent.setOnTouchListener(DialogTouchListener(this))

        // Skipped on recreation, so a restored dialog appears in place instead of sliding in
        // again.
        if (savedInstanceState == null) {
            // анимация появления диалогового окна
            dialogContent.translationY = -resources.getDimension(R.dimen.passport_autologin_dialog_height)
            // The content starts one dialog height above its resting place and moves to zero
            // offset.
            dialogContent.animate()
                .translationY(0f)
                .setDuration(resources.getInteger(R.integer.passport_animation_duration).toLong())
                .start()
        }
        val child = dialogContent.getChildAt(0)
        val elevation = DimensionUtils.dpToPx(this, 8)
        ViewSupport.setElevation(child, elevation)
        ViewSupport.setInsetsListener(rootView, IntCallback(6))
    }

    /**
     * Обработчик жестов.
     */
    lateinit var gestureHelper: TouchGestureHelper

    /**
     * Завершение активити с анимацией скрытия диалогового окна.
     */
    override fun finish() {
        // Sliding by the measured height leaves the content fully above its start; the real finish
        // runs only in onAnimationEnd, so the activity stays open until the slide is done.
        dialogContent
            .animate()
            .translationY(-dialogContent.measuredHeight.toFloat())
            .setDuration(resources.getInteger(R.integer.passport_animation_duration).toLong())
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super@BaseNotificationActivity.finish()
                    }
                })
            .start()
    }

    /**
     * Завершение активити без анимации: диалоговое окно сразу скрывается.
     */
    fun callSuperFinish() {
        // No slide here: the content is hidden first, then the activity finishes straight away.
        dialogContent.visibility = View.GONE
        super.finish()
    }

    /**
     * Отключаем анимацию перехода.
     */
    final override fun onPause() {
        super.onPause()
        // Repeated here so that leaving the activity also runs without the default transition.
        overridePendingTransition(0, 0)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("create_time", autoLogin.createTime)
    }

    /**
     * At density 1.33, 16 × 1.33 = 21.28, which toInt truncates to 21 pixels.
     */
    companion object {
        /**
         * Отступ диалогового окна: 16dp в пикселях.
         */
        @JvmField
        val dialogMargin = (16 * ScreenMetrics.metrics.density).toInt()
    }
}
