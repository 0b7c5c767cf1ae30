package com.melneren.mobile.app.ui.inbox

import app.adapters.MessageAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.binding.InboxBinding
import app.binding.InboxMenuBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.melneren.mobile.app.entities.inbox.Message
import com.melneren.mobile.app.entities.inbox.toMessage
import com.melneren.mobile.app.ui.common.BaseActivity
import app.common.AppUtils
import app.dialog.GenericBottomSheet
import il.co.geely.app.R

class InboxActivity : BaseActivity() {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var inboxMessageManager: InboxMessageManager
    private lateinit var popupWindow: PopupWindow
    private lateinit var adapter: MessageAdapter
    private lateinit var messages : ArrayList<Message>
    private lateinit var binding: InboxBinding

    // function that handle more menu click
    private fun onMoreClick(view: View) {
        addDimOverlay(binding.viewFlipper)
        popupWindow.showAsDropDown(view, -AppUtils.dpToPx(8), AppUtils.dpToPx(30))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // create binding
        binding = InboxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setup UI elements
        setupToolbar()
        setupBottomSheet()
        setupPopupMenu()
    }

    override fun onResume() {
        super.onResume()
        // initiate MCSDK only if ready to start
        MarketingCloudSdk.requestSdk { sdk ->
            inboxMessageManager = sdk.inboxMessageManager
            // Each resume starts outside selection mode with the sheet hidden, because the reload
            // below builds a fresh adapter with no selection.
            setSelectionMode(false)
            setBottomSheetVisible(false)
            // load messages
            loadMessages()
        }
    }

    override fun onBackPressed() {
        // exit selection mode if active, else exit the screen
        if (::adapter.isInitialized && adapter.mode) {
            setSelectionMode(false)
            setBottomSheetVisible(false)
            return
        }
        super.onBackPressed()
    }

    /**
     * function load messages from MCSDK
     */
    private fun loadMessages() {
        // get list of messages, filter deleted messages
        messages = ArrayList(inboxMessageManager.messages
            .filterNot { inboxMessage -> inboxMessage.deleted() }
            .map { inboxMessage -> inboxMessage.toMessage()})
        // show the list
        showMessages(messages)
    }

    /**
     * The function show the correct view depending on the messages list is empty or not
     * @param list of messages
     */
    private fun showMessages(list: ArrayList<Message>) {
        // show empty message or recycler depending on the messages list
        if (list.isEmpty()) {
            // Child 0 is the empty layout and child 1 is the list. The empty layout has its own
            // toolbar, so its back button is wired here.
            binding.viewFlipper.displayedChild = 0
            binding.emptyLayout.backToAllHome.setOnClickListener { onBackPressed() }
        } else {
            // show more button if the user has messages
            showMoreButton()

            binding.viewFlipper.displayedChild = 1

            // create a message adapter with the messages given by the MCSDK
            adapter = MessageAdapter(this, list, object : MessageAdapter.MessageListener {
                override fun onMessageClicked(messageId: String) {
                    inboxMessageManager.setMessageRead(messageId)
                }

                override fun onMessageDeleted(messageId: String) {
                    inboxMessageManager.deleteMessage(messageId)
                }

                override fun onSelectionCountChanged(selectedCount: Int) {
                    // the bottom sheet is shown while at least one message is selected
                    setBottomSheetVisible(selectedCount > 0)
                }
            })
            binding.messagesList.adapter = adapter
        }
    }

    /**
     * The function set toggle selection mode
     * @param enabled - if selection mode should be activated or disabled
     */
    private fun setSelectionMode(enabled: Boolean) {
        // Before any non-empty load there is no adapter, so the call does nothing.
        if (::adapter.isInitialized)
            adapter.updateSelectionMode(enabled)
    }

    /**
     * The function show/hides bottomSheetBehavior menu
     * @param visible - if the bottom menu is expanded or collapsed
     */
    private fun setBottomSheetVisible(visible: Boolean) {
        with(bottomSheetBehavior) {
            if (visible) {
                // The sheet is not hideable, so hiding it means collapsing to a peek height of
                // zero. A peek height of 58dp, together with the expanded state, makes it appear.
                peekHeight = AppUtils.dpToPx(58)
                state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                peekHeight = AppUtils.dpToPx(0)
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    // starter Class, for launching purpose
    companion object {
        fun start (context: Context) {
            context.startActivity(Intent(context, InboxActivity::class.java))
        }
    }

    // popup menu setup
    private fun setupPopupMenu() {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = InboxMenuBinding.inflate(inflater)

        popupBinding.selectMessages.setOnClickListener {
            // start selection mode
            popupWindow.dismiss()
            setSelectionMode(true)
        }

        popupBinding.markAllRead.setOnClickListener {
            // mark all messages as read
            popupWindow.dismiss()
            adapter.markAsRead(adapter.data.map { message -> message.id }) { messageId ->
                inboxMessageManager.setMessageRead(messageId)
            }
        }

        popupBinding.deleteAllMessages.setOnClickListener {
            // show confirmation box and after confirm delete all messages
            popupWindow.dismiss()
            showDeleteConfirmation()
        }

        // create popup for the menu with given layout file
        popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.setOnDismissListener {
            clearDimOverlay(binding.viewFlipper)
        }
    }

    private fun showDeleteConfirmation() {
        val dialog = GenericBottomSheet.newInstance(
            title = null,
            subTitle =getString(R.string.deletion_confirmation_text),
            leftText = getString(R.string.yes_delete),
            rightText = getString(R.string.cancel),
            resId = 0
        )
        dialog.show(supportFragmentManager, GenericBottomSheet.TAG)
        dialog.listener = (object : GenericBottomSheet.ClickListener {
            override fun onLeftClick() {
                // delete all messages
                adapter.removeMessages(adapter.data.map { message -> message.id }) { messageId ->
                    inboxMessageManager.deleteMessage(messageId)
                }
                // show the empty state
                showMessages(ArrayList())
            }

            override fun onRightClick() { }
        })
    }

    /**
     * The function set up the bottom sheet at the start of the screen
     */
    private fun setupBottomSheet() {

        bottomSheetBehavior = BottomSheetBehavior.from(binding.optionsBottomSheet.root).apply {
            // The sheet is never hideable, so setBottomSheetVisible uses the collapsed state to
            // hide it.
            isHideable = false
        }

        binding.optionsBottomSheet.also {
            // delete the selected messages
            it.deleteOption.setOnClickListener {
                adapter.removeMessages(adapter.getSelectedIds()) { messageId ->
                    inboxMessageManager.deleteMessage(messageId)
                }
            }
            // mark the selected messages as read
            it.markReadOption.setOnClickListener {
                adapter.markAsRead(adapter.getSelectedIds()) { messageId ->
                    inboxMessageManager.setMessageRead(messageId)
                }
            }
        }
    }

    /**
     * The function set up the toolbar at the start of the screen
     */
    private fun setupToolbar() {
        with(binding.included) {
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener { onBackPressed() }
            title.text = getString(R.string.activity_inbox_title)
        }
    }

    /**
     * The function show the more button on the top right corner
     */
    private fun showMoreButton() {
        with(binding.included) {
            moreButton.visibility = View.VISIBLE
            moreButton.setOnClickListener { onMoreClick(it) }
        }
    }

    /**
     * The function adds a semi-transparent black overlay over the given container
     */
    private fun addDimOverlay(container: android.view.ViewGroup) {
        val overlay = ColorDrawable(Color.BLACK).apply {
            // The bounds are taken from the container's size at this moment and do not follow
            // later resizes.
            setBounds(0, 0, container.width, container.height)
            // 0.6 × 255 = 153.
            alpha = (0.6f * 255).toInt() // 60% dim
        }
        container.overlay.add(overlay)
    }

    /**
     * The function removes the black dim overlay from the given container
     */
    private fun clearDimOverlay(container: android.view.ViewGroup) {
        // This removes every drawable on the container's overlay, not only the dim one.
        container.overlay.clear()
    }

}
