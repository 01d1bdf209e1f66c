/*
 * Lists the notifications held by NotificationService and lets the user open them, swipe them away
 * or clear them all. The activity keeps its own notificationList and fills it from the service on
 * creation. It replaces the list's contents whenever a NotificationAction.Loaded arrives on the
 * ActionBus, which it listens to from onCreate until onDestroy. Swipes and the clean button change
 * both the local list and the service, and the empty layout shows once the local list is empty.
 * Clearing everything ends on the result screen.
 */
package com.lorvotec.task.ui.notification_manager

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.cleaner.model.NotificationModel
import app.databinding.ActivityCleanNotificationBinding
import bus.ActionBus
import bus.ActionListener
import actions.NotificationAction
import app.notifications.NotificationAdapter
import app.utils.CleanFunction
import app.utils.DeviceHelper
import utils.NotificationHelper
import com.lorvotec.task.service.NotificationService
import phone.clean.master.cleaner.cleanergo.R

class NotificationCleanActivity : BaseActivity<ActivityCleanNotificationBinding>(),
    ActionListener<Any>, View.OnClickListener {
    /**
     * One list instance is handed to the adapter and changed in place, and each change is followed
     * by a notify call rather than a new list.
     */
    private val notificationList: MutableList<NotificationModel> = mutableListOf()
    private lateinit var mNotificationCleanAdapter: NotificationAdapter


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.id_menu_toolbar -> {
                startActivity(Intent(this, NotificationCleanSettingActivity::class.java))
            }

            R.id.tv_clean -> {
                cleanAllNotifications()
            }

        }
    }

    /**
     * The service call uses ?. so that, when no service instance exists, only the on-screen list
     * is cleared; the result screen opens either way.
     */
    private fun cleanAllNotifications() {
        notificationList.clear()
        mNotificationCleanAdapter.notifyDataSetChanged()
        binding.emptyLayout.root.visibility = View.VISIBLE
        NotificationService.instance?.clearNotifications()
        openResultScreen(CleanFunction.CleanFunctionType.NOTIFICATION_MANAGER)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; while registered, onAction can replace the list
        // contents at any time.
        ActionBus.bus().register(this)
        initToolbar()
        setupRecyclerView()

        binding.toolbar.backIcon.setOnClickListener {
            onBackPressed()
        }
        binding.tvClean.setOnClickListener(this)
        binding.toolbar.settingsIcon.setOnClickListener(this)

    }

    private fun setupRecyclerView() {
        // Tapping a row fires the notification's own contentIntent, with a fill-in intent that
        // adds FLAG_ACTIVITY_NEW_TASK. A null row or a missing contentIntent does nothing, and a
        // failed send, such as a cancelled PendingIntent, is only logged.
        mNotificationCleanAdapter = NotificationAdapter { notification ->
            if (notification != null) {
                val notificationIntent = notification.barNotification?.notification?.contentIntent
                val launchIntent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    notificationIntent?.send(this, 0, launchIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mNotificationCleanAdapter.submitList(notificationList)
        binding.notificationList.adapter = mNotificationCleanAdapter

        // Xử lý chạm để xóa thông báo
        ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT) {
            // Drag directions are 0, so dragging never reaches onMove; only left and right swipes
            // act.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return true

            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.bindingAdapterPosition

                // The same index is removed locally and in the service, so both lists must keep
                // the same order; for example, swiping the third row removes index 2 in each.
                notificationList.removeAt(position)
                mNotificationCleanAdapter.notifyItemRemoved(position)

                NotificationService.instance?.removeNotificationAt(position)
                // This callback only shows the empty layout and never hides it.
                if (notificationList.size == 0) {
                    binding.emptyLayout.root.visibility = View.VISIBLE
                }

            }
        }).attachToRecyclerView(binding.notificationList)

        // The first fill happens only when a service instance exists; otherwise the list stays
        // empty and the check below shows the empty layout.
        if (NotificationService.instance != null) {
            val notifications = NotificationService.instance?.notifications
            notifications?.let { notificationList.addAll(it) }
            mNotificationCleanAdapter.submitList(notificationList)
            // After 500 ms, if DeviceHelper reports quiet time, a notification is shown built from
            // the first entry and the total count; with an empty list nothing is shown.
            Handler(Looper.getMainLooper()).postDelayed({
                if (DeviceHelper.isQuietTime()) {
                    notificationList.firstOrNull()?.barNotification?.let {
                        NotificationHelper.showNotification(
                            it,
                            notificationList.size,
                            this
                        )
                    }

                }
            }, 500)
        }
        if (notificationList.isEmpty()) binding.emptyLayout.root.visibility = View.VISIBLE
    }

    private fun initToolbar() {
        binding.toolbar.backIcon.visibility = View.VISIBLE
        binding.toolbar.titleText.text = getString(R.string.notification_manager)
        binding.toolbar.settingsIcon.visibility = View.VISIBLE
        binding.toolbar.settingsIcon.setImageResource(R.drawable.ic_settings)
        binding.toolbar.settingsIcon.setColorFilter(
            ResourcesCompat.getColor(
                resources, R.color.white, null
            ), PorterDuff.Mode.SRC_IN
        )
    }

    override fun onAction(action: Any) {
        // Other action types are ignored. Unlike the swipe and clean paths, this one also hides
        // the empty layout when the new list has entries.
        if (action is NotificationAction.Loaded) {
            val newList = action.notifications
            notificationList.clear()
            notificationList.addAll(newList)
            mNotificationCleanAdapter.notifyDataSetChanged()
            binding.emptyLayout.root.visibility = if (notificationList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initViews() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the bus no longer delivers actions to the destroyed activity's list and
        // adapter.
        ActionBus.bus().unregister(this)
    }

    override fun createBinding(): ActivityCleanNotificationBinding {
        return ActivityCleanNotificationBinding.inflate(layoutInflater)
    }
}
