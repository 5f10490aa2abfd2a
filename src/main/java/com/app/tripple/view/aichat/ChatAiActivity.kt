/*
 * Shows a chat screen where a question from the launching intent is sent to a Gemini chat session,
 * and the replies appear in a RecyclerView through ChatAiAdapter. initUI adds the question and a
 * placeholder row to the list. sendMessageToAI then replaces the last row with the reply, or with
 * an error text, when the coroutine finishes. Follow-up requests come from the adapter's
 * onGetMoreClick, which sends the typed text or a canned hint. onPostClick returns a chosen
 * message to the caller. chatMessages is shared with the adapter, so each change to it is followed
 * by a matching notify call.
 */
package com.app.tripple.view.aichat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.touch.DrawableEndTouchListener
import com.app.tripple.view.activities.chat.LayoutListener
import com.app.tripple.R
import com.app.tripple.databinding.ActivityChatAiBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.google.ai.client.generativeai.GenerativeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ChatAiActivity : BaseActivity<ActivityChatAiBinding>(), ChatAiAdapter.ChatItemClick {

    companion object {
        const val INITIAL_COUNT = 0
    }

    internal lateinit var binding: ActivityChatAiBinding

    internal lateinit var chatAdapter: ChatAiAdapter
    /**
     * Backing list owned by this activity and passed to ChatAiAdapter by reference; its last entry
     * is the row that sendMessageToAI overwrites.
     */
    internal val chatMessages = ArrayList<ChatAiModel>()
    lateinit var initialQuestion: String
    private var hintIndex = 0 // For cycling through hints
    private var comment = ""
    /**
     * Set while a request is in flight, so onGetMoreClick cannot add a second placeholder before
     * the first one is filled.
     */
    private var isAwaitingReply = false
    /**
     * Main-thread scope for the model calls; it is cancelled in onDestroy so a late reply does not
     * update views of a destroyed screen.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)

    override fun getLayout(): Int {
        return R.layout.activity_chat_ai
    }

    internal var isEditing = false

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
    /**
     * A single chat session that starts with an empty history; each sendMessage call on it carries
     * the earlier turns as context.
     */
    val chat = GenerativeModel(
        modelName = "gemini-1.5-flash",
        apiKey = "YOUR_GEMINI_API_KEY"
    ).startChat(ArrayList())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On Android 13 and later, back (onBackPressed goes through the dispatcher) finishes the
        // screen here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
        enableEdgeToEdge()
    }

    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }

    override fun initUI(binding: ViewDataBinding) {

        this.binding = binding as ActivityChatAiBinding
        // A missing extra becomes an empty question, which is still shown and sent.
        initialQuestion = intent.getStringExtra("questionData") ?: ""

        chatAdapter = ChatAiAdapter(chatMessages, this)
        this.binding.recyclerView.adapter = chatAdapter
        this.binding.recyclerView.layoutManager = LinearLayoutManager(this)

        chatMessages.add(ChatAiModel(initialQuestion, 1, AppUtils.getCurrentTime())) // User's question
        chatAdapter.notifyItemInserted(chatMessages.size - 1)

        // The placeholder must be last because sendMessageToAI writes the reply to the final
        // index.
        chatMessages.add(ChatAiModel("", 3, AppUtils.getCurrentTime()))// Set position 3 when adding placeholder
        chatAdapter.notifyItemInserted(chatMessages.size - 1)

        this.binding.recyclerView.scrollToPosition(chatMessages.size - 1)

        sendMessageToAI(initialQuestion)

        this.binding.layoutToolbar.imgBack.setOnClickListener {
            onBackPressed()
        }

        this.binding.edtAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.edtAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            @SuppressLint("ClickableViewAccessibility")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length!! > 0) {
                    binding.edtAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_send_message, 0
                    )
                    // Installs a fresh send-icon touch listener on each non-empty change.
                    doComment()
                } else {
                    binding.edtAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                    // Dropping the listener along with the icon keeps taps at the end of the field
                    // from acting when there is nothing to send.
                    binding.edtAnswer.setOnTouchListener(null)
                }
            }

            // An emptied field leaves comment holding its last non-empty value.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {  // .trim() removes whitespace
                    comment = s.toString().trim()
                }
            }
        })
        this.binding.layoutToolbar.txtTitle.text = getString(R.string.triply)
        // Commas are stripped from the date label text.
        this.binding.txtDate.text = getString(R.string.txt_today).replace(",", "")
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system bar insets, because edge-to-edge drawing lets content
            // run under the bars.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Scrolls to the newest item once each time the keyboard opens and resizes the list.
        this.binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this.binding.recyclerView, 1, this))
    }

    // Handles taps on the send icon shown at the end of the input field
    private fun doComment() {
        binding.edtAnswer.setOnTouchListener(DrawableEndTouchListener(this, 0))
    }

    @SuppressLint("SetTextI18n")
    override fun onGetMoreClick(msg: ChatAiModel, absoluteAdapterPosition: Int) {
        // Ignored while a reply is pending, so at most one placeholder exists at a time.
        if (isAwaitingReply) return
        var userText = binding.edtAnswer.text?.toString()?.trim()

        // With an empty field, hintIndex picks a canned prompt: the first tap sends the "Describe
        // more" text, the second the "expressive" text, and every later tap "Tell me more about
        // it.", since the index only grows.
        if (userText.isNullOrEmpty()) {
            // Default hints if no input
            hintIndex++
            userText =
                when (hintIndex) {
                    1 -> "Describe more about the topic."
                    2 -> "Provide it in an expressive way."
                    else -> "Tell me more about it."
                }
        }


        // Clearing the field fires onTextChanged with empty text, which hides the send icon and
        // removes its touch listener.
        binding.edtAnswer.setText("")

        chatMessages.add(ChatAiModel("", 3, AppUtils.getCurrentTime()))
        chatAdapter.notifyItemInserted(chatMessages.size - 1)
        binding.recyclerView.scrollToPosition(chatMessages.size - 1)
        sendMessageToAI(userText)
    }

    /**
     * Hands the chosen message back to the launching screen under the question_answer extra, then
     * closes.
     */
    override fun onPostClick(msg: String, absoluteAdapterPosition: Int) {
        val resultIntent = Intent().apply {
            putExtra("question_answer", msg)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onScrollToPosition(absoluteAdapterPosition: Int) {
        binding.recyclerView.smoothScrollToPosition(absoluteAdapterPosition)
    }

    fun sendMessageToAI(message: String) {
        isAwaitingReply = true
        uiScope.launch {
            try {
                // The length instruction is appended to every prompt, so "Paris" is sent as
                // "Paris, Describe in 3 to 5 lines."; a null reply text becomes an empty row.
                val response = chat.sendMessage("$message, Describe in 3 to 5 lines.")
                val modelResponse = response.text ?: ""


                // Replaces the placeholder in place, so the row count is unchanged and
                // notifyItemChanged is enough.
                chatMessages[chatMessages.size - 1] =
                    ChatAiModel(modelResponse, 2, AppUtils.getCurrentTime())

                chatAdapter.notifyItemChanged(chatMessages.size - 1)
                binding.recyclerView.smoothScrollToPosition(chatMessages.size - 1)
                // Moves the adapter's selection to the new reply and rebinds the previously
                // selected row, if it is still a valid index, so that row redraws unselected.
                val previousSelected = chatAdapter.selectedPosition
                chatAdapter.selectedPosition = chatMessages.size - 1
                if (previousSelected in chatMessages.indices) chatAdapter.notifyItemChanged(previousSelected)
                isAwaitingReply = false
                AppUtils.hideKeyboard(this@ChatAiActivity)
            } catch (e: Exception) {

                // On any failure the placeholder becomes an error row and the flag is cleared so
                // the user can ask again; unlike the success path, the keyboard is not hidden.
                chatMessages[chatMessages.size - 1] =
                    ChatAiModel(
                        "Error occurred, please try again.",
                        2,
                        AppUtils.getCurrentTime()
                    )

                chatAdapter.notifyItemChanged(chatMessages.size - 1)
                binding.recyclerView.scrollToPosition(chatMessages.size - 1)
                isAwaitingReply = false
            }
        }
    }

}
