/*
 * Binds a list of council answers into a RecyclerView: answers whose creator's id matches the
 * stored user id get a swipeable layout with edit and delete controls, and all others get a plain
 * layout. getItemViewType picks the layout, onCreateViewHolder inflates it, and onBindViewHolder
 * fills in the creator details, time, like state and answer text. Answer text goes through one
 * conversion: a fixed marker string is stripped, newlines, double-asterisk runs and asterisk-space
 * bullets become HTML, and Html.fromHtml renders the result. When an answer has user tags, the
 * text is rebuilt with styled spans and run through the conversion again. Each tap goes through
 * answerClick to a listener object chosen by layout type and view id.
 */
package com.app.tripple.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.CouncilAnswerActionListener
import app.click.FragmentClickListener
import app.click3.ItemClickDispatcher
import com.app.tripple.R
import com.app.tripple.databinding.ItemQuestionDetailAnswerBinding
import com.app.tripple.databinding.ItemSwipableQuestionDetailBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.response.UserTag
import com.app.tripple.model.response.coe.CouncilAnswerDetail
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.FragmentActivity
import java.util.Objects
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The adapter only reads the list and the preference store and never changes either; a null
 * isSpecialCategory counts as not special.
 */
class CouncilQuestionDetailAnswerAdapter(
    private val list: List<CouncilAnswerDetail?>,
    private val preferenceHelper: PreferenceHelper,
    private val isSpecialCategory: Boolean?,
    internal val clickListener: ViewClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null entries are counted too, and each one gets a plain row, because a null item never
     * matches the stored user id.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns 1 when the first creator's userId equals the stored "user_id" preference and 0
     * otherwise, so stored 42 against creator 42 gives 1. onBindViewHolder calls this again and
     * casts the holder to the matching class, so an item's creator must not change between
     * creating a holder and binding it.
     */
    override fun getItemViewType(position: Int): Int {
        if (list[position]?.listCreatedBy?.get(0)?.userId == preferenceHelper.get("user_id", -1)
        ) {
            return 1
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val answerDetail = list[position]
        // Type 0 is another user's answer, shown under the creator's full name.
        if (getItemViewType(position) == 0) {
            val answerHolder = holder as CouncilQuestionDetailAnswerViewHolder
            val createdBy = answerDetail?.listCreatedBy?.get(0)
            // A null first or last name shows as the word null, because string templates print
            // null that way; the length of this string also sets where the tag spans start below.
            val createdByName = "${createdBy?.firstName} ${createdBy?.lastName}"
            // Only the exact string "1" shows the verified star.
            answerHolder.binding.imgStar.visibility =
                if (createdBy?.verified == "1") View.VISIBLE else View.GONE
            answerHolder.binding.tvUser.text = createdByName

            // Recycled holders keep their old state, so every branch sets the background, the
            // label and the divider. The AI look applies when isAiAnswered is 1 or when the raw
            // answer still contains the marker string, which is checked before the marker is
            // stripped.
            if (answerDetail?.answer != null) {
                if (answerDetail.isAiAnswered == 1) {
                    answerHolder.binding.layoutAnswer.setBackgroundResource(R.drawable.bg_ai_answer_item)
                    answerHolder.binding.txtAiAnswer.visibility = View.VISIBLE
                    answerHolder.binding.viewLine.visibility = View.INVISIBLE
                } else if (answerDetail.answer!!.contains("com.app.tripple:c5b74a65-a156-42ff-9c04-85681a113ae4")) {
                    answerHolder.binding.layoutAnswer.setBackgroundResource(R.drawable.bg_ai_answer_item)
                    answerHolder.binding.txtAiAnswer.visibility = View.VISIBLE
                    answerHolder.binding.viewLine.visibility = View.INVISIBLE
                } else {
                    answerHolder.binding.layoutAnswer.setBackgroundResource(0)
                    answerHolder.binding.txtAiAnswer.visibility = View.GONE
                    answerHolder.binding.viewLine.visibility = View.VISIBLE
                }
                answerDetail.answer!!.replace("com.app.tripple:c5b74a65-a156-42ff-9c04-85681a113ae4", "")
            }

            // The marker is removed before the text is shown and before tag names are searched for
            // in it.
            val answerText = answerDetail?.answer?.replace("com.app.tripple:c5b74a65-a156-42ff-9c04-85681a113ae4", "")
            // The HTML parser folds plain newlines into spaces, so they become <br/> first. A null
            // answer reaches here as empty text.
            var processedText = (answerText ?: "").replace("\n", "<br/>")
            // The match is non-greedy, so "**a** and **b**" gives two bold runs rather than one;
            // an unpaired ** stays as literal text.
            processedText = processedText.replace("\\*\\*(.*?)\\*\\*".toRegex()) { matchResult ->
                val boldText = matchResult.groups[1]?.value ?: ""
                "<b>$boldText</b>"
            }
            // Every asterisk followed by a space becomes a list-item opener, wherever it sits. For
            // example, "Hi **you**\n* a" ends up as "Hi <b>you</b><br/><li>&nbsp;a".
            processedText = processedText.replace("* ", "<li>&nbsp;")
            processedText = processedText.replace("com.app.tripple:c5b74a65-a156-42ff-9c04-85681a113ae4", "")
            // Compact mode separates block elements such as list items with single line breaks.
            val finalText = Html.fromHtml(processedText, Html.FROM_HTML_MODE_COMPACT)
            Objects.toString(finalText)
            // This plain rendering stays when there are no tags; the tag branch below replaces it.
            answerHolder.binding.tvTitle.text = finalText

            // A null tags holder gives an empty list, so the span branch is skipped.
            val tagList = if (answerDetail?.tags != null) answerDetail.tags?.tags as ArrayList<UserTag> else ArrayList()
            // Spans are built only when there is at least one tag and the stripped answer is
            // non-empty.
            if (!tagList.isEmpty() && !TextUtils.isEmpty(answerText)) {
                // The message is the stripped answer plus one space, and both the matcher and the
                // span bounds use this string.
                val message = "$answerText "
                val spannableString = SpannableString(message)
                // Create a style for bold text
                val boldStyle = StyleSpan(Typeface.BOLD)

                // Apply the style over the length of the creator's name
                spannableString.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    0,
                    minOf(createdByName.length, spannableString.length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Both name spans are clamped with minOf, so a 4-character message under a
                // 7-character name gets spans from 0 to 4 instead of an out-of-range error.
                spannableString.setSpan(
                    boldStyle,
                    0,
                    minOf(createdByName.length, spannableString.length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Each tag name is searched for in the message, and every occurrence produces one
                // clickable span.
                for (i in tagList.indices) {
                    val word = tagList[i].name
                    // The tag name is matched as literal text, so metacharacters in it have no
                    // pattern meaning. A null name throws.
                    val matcher: Matcher = Pattern.compile(Pattern.quote(word!!)).matcher(message)
                    // The span range comes from the tag's start and end fields and the name
                    // length, not from where the matcher found the word, so every occurrence of
                    // one name targets the same range.
                    while (matcher.find()) {
                        // Each span captures the index i, so a tap opens the profile of the tag it
                        // was built for.
                        val RemoverClick: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Opens the tagged user's profile
                                val intent = Intent(
                                    holder.itemView.context,
                                    FragmentActivity::class.java
                                )
                                // The TO extra selects the OtherProfile screen, and OBJECT carries
                                // that tag's userId.
                                intent.putExtra(
                                    "TO",
                                    TargetScreen.OtherProfile
                                )
                                intent.putExtra(
                                    "OBJECT",
                                    tagList[i].userId
                                )
                                holder.itemView.context.startActivity(intent)
                            }

                            // Draws the tag in the light_blue_button colour with no underline,
                            // replacing the link style set by super.
                            override fun updateDrawState(textPaint: TextPaint) {
                                super.updateDrawState(textPaint)
                                textPaint.color =
                                    holder.itemView.context.getColor(R.color.light_blue_button)
                                textPaint.isUnderlineText = false
                            }
                        }

                        // With a 7-character name and a tag at start 4 and end 9, the span runs
                        // from 7+4+1 = 12 to 7+9+4+1 = 21. It is set only when 21 is less than the
                        // message length; otherwise that occurrence gets no span.
                        if (createdByName.length + tagList[i].end + tagList[i].start + 1 < spannableString.length) spannableString.setSpan(
                            RemoverClick,
                            createdByName.length + tagList[i].start + 1,
                            createdByName.length + tagList[i].end + tagList[i].start + 1,
                            0
                        )
                    }
                }

                // The spanned text goes through the same HTML conversion as above, and the result
                // replaces the plain rendering in tvTitle.
                val answerText1 = spannableString.toString()
                var processedText1 = answerText1.toString().replace("\n", "<br/>")
                processedText1 = processedText1.replace("\\*\\*(.*?)\\*\\*".toRegex()) { matchResult ->
                    val boldText = matchResult.groups[1]?.value ?: ""
                    "<b>$boldText</b>"
                }
                processedText1 = processedText1.replace("* ", "<li>&nbsp;")
                processedText1 = processedText1.replace("com.app.tripple:c5b74a65-a156-42ff-9c04-85681a113ae4", "")
                val finalText1 = Html.fromHtml(processedText1, Html.FROM_HTML_MODE_COMPACT)
                answerHolder.binding.tvTitle.text = finalText1
                answerHolder.binding.tvTitle.movementMethod = LinkMovementMethod.getInstance() // Required to enable link clicking
                // A transparent highlight keeps the tapped region from being tinted while it is
                // pressed.
                answerHolder.binding.tvTitle.highlightColor = Color.TRANSPARENT
            }

            // A missing profile image is passed as an empty string, while the id and names may be
            // null.
            answerHolder.binding.imgUser.setImageValues(
                createdBy?.profile ?: "",
                createdBy?.userId,
                createdBy?.firstName,
                createdBy?.lastName
            )
            // A null likes value leaves the count text empty, and the like icon is selected only
            // when is_liked is 1.
            answerHolder.binding.tvTime.text = AppUtils.getTimeDateDonation(answerDetail?.created_date, false, null)
            answerHolder.binding.tvLikeCount.text = answerDetail?.likes?.toString()
            answerHolder.binding.ivLikeImage.isSelected = answerDetail?.is_liked == 1
            // In the special category the upvote and likes controls are hidden but keep their
            // space, since INVISIBLE views still take part in layout.
            answerHolder.binding.rlUpvote.visibility = if (isSpecialCategory == true) View.INVISIBLE else View.VISIBLE
            answerHolder.binding.tvLikes.visibility = if (isSpecialCategory == true) View.INVISIBLE else View.VISIBLE

            // Listeners are replaced on every bind, so a recycled holder always acts on the item
            // currently bound to it.
            answerHolder.binding.tvLikes.setOnClickListener {
                answerClick(answerDetail, answerHolder, R.id.tvLikes)
            }
            answerHolder.binding.rlUpvote.setOnClickListener {
                answerClick(answerDetail, answerHolder, R.id.rlUpvote)
            }

        } else {
            // Type 1 is the viewer's own answer, labelled You, and its text goes through the same
            // conversion as above.
            val answerHolder = holder as CouncilSwipableQuestionDetailAnswerViewHolder
            val createdBy = answerDetail?.listCreatedBy?.get(0)
            answerHolder.binding.imgStar.visibility =
                if (createdBy?.verified == "1") View.VISIBLE else View.GONE
            answerHolder.binding.tvUser.text = "You"

            if (answerDetail?.answer != null) {
                if (answerDetail.isAiAnswered == 1) {
                    answerHolder.binding.layoutAnswer.setBackgroundResource(R.drawable.bg_ai_answer_item)
                    answerHolder.binding.txtAiAnswer.visibility = View.VISIBLE
                    answerHolder.binding.viewLine.visibility = View.INVISIBLE
                } else if (answerDetail.answer!!.contains("com.app.tripple:c5b74a65-a156-42ff-9c04-85681a113ae4")){
                    answerHolder.binding.layoutAnswer.setBackgroundResource(R.drawable.bg_ai_answer_item)
                    answerHolder.binding.txtAiAnswer.visibility = View.VISIBLE
                    answerHolder.binding.viewLine.visibility = View.INVISIBLE
                }else {
                    answerHolder.binding.layoutAnswer.setBackgroundResource(0)
                    answerHolder.binding.txtAiAnswer.visibility = View.GONE
                    answerHolder.binding.viewLine.visibility = View.VISIBLE
                }
                answerDetail.answer!!.replace("com.app.tripple:c5b74a65-a156-42ff-9c04-85681a113ae4", "")
            }

            val answerText = answerDetail?.answer?.replace("com.app.tripple:c5b74a65-a156-42ff-9c04-85681a113ae4", "")
            var processedText = (answerText ?: "").replace("\n", "<br/>")
            processedText = processedText.replace("\\*\\*(.*?)\\*\\*".toRegex()) { matchResult ->
                val boldText = matchResult.groups[1]?.value ?: ""
                "<b>$boldText</b>"
            }
            processedText = processedText.replace("* ", "<li>&nbsp;")
            processedText = processedText.replace("com.app.tripple:c5b74a65-a156-42ff-9c04-85681a113ae4", "")
            val finalText = Html.fromHtml(processedText, Html.FROM_HTML_MODE_COMPACT)
            Objects.toString(finalText)
            answerHolder.binding.tvTitle.text = finalText

            val tagList = if (answerDetail?.tags != null) answerDetail.tags?.tags as ArrayList<UserTag> else ArrayList()
            if (!tagList.isEmpty() && !TextUtils.isEmpty(answerText)) {
                val message = "$answerText "
                val spannableString = SpannableString(message)
                // Create a style for bold text
                val boldStyle = StyleSpan(Typeface.BOLD)

                // Apply the style to the first three characters (assuming the message starts with "You")
                spannableString.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    0,
                    3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // This branch uses a fixed end of 3, where the other branch uses the name length.
                spannableString.setSpan(
                    boldStyle,
                    0,
                    3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                for (i in tagList.indices) {
                    val word = tagList[i].name
                    val matcher: Matcher = Pattern.compile(Pattern.quote(word!!)).matcher(message)
                    while (matcher.find()) {
                        val RemoverClick: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Opens the tagged user's profile
                                val intent = Intent(
                                    holder.itemView.context,
                                    FragmentActivity::class.java
                                )
                                intent.putExtra(
                                    "TO",
                                    TargetScreen.OtherProfile
                                )
                                intent.putExtra(
                                    "OBJECT",
                                    tagList[i].userId
                                )
                                holder.itemView.context.startActivity(intent)
                            }

                            override fun updateDrawState(textPaint: TextPaint) {
                                super.updateDrawState(textPaint)
                                textPaint.color =
                                    holder.itemView.context.getColor(R.color.light_blue_button)
                                textPaint.isUnderlineText = false
                            }
                        }

                        // The offset arithmetic matches the other branch with 3 in place of the
                        // name length: a tag at start 2 and end 6 spans 3+2+1 = 6 to 3+6+2+1 = 12,
                        // set only if 12 is less than the message length.
                        if (3 + tagList[i].end + tagList[i].start + 1 < spannableString.length) spannableString.setSpan(
                            RemoverClick,
                            3 + tagList[i].start + 1,
                            3 + tagList[i].end + tagList[i].start + 1,
                            0
                        )
                    }
                }
                // The spanned text is converted to HTML again and replaces the plain rendering, as
                // in the other branch.
                val answerText1 = spannableString.toString()
                var processedText1 = answerText1.toString().replace("\n", "<br/>")
                processedText1 = processedText1.replace("\\*\\*(.*?)\\*\\*".toRegex()) { matchResult ->
                    val boldText = matchResult.groups[1]?.value ?: ""
                    "<b>$boldText</b>"
                }
                processedText1 = processedText1.replace("* ", "<li>&nbsp;")
                processedText1 = processedText1.replace("com.app.tripple:c5b74a65-a156-42ff-9c04-85681a113ae4", "")
                val finalText1 = Html.fromHtml(processedText1, Html.FROM_HTML_MODE_COMPACT)
                answerHolder.binding.tvTitle.text = finalText1
                answerHolder.binding.tvTitle.movementMethod = LinkMovementMethod.getInstance() // Required to enable link clicking
                answerHolder.binding.tvTitle.highlightColor = Color.TRANSPARENT
            }

            answerHolder.binding.imgUser.setImageValues(
                createdBy?.profile ?: "",
                createdBy?.userId,
                createdBy?.firstName,
                createdBy?.lastName
            )
            // Unlike the other branch, the upvote and likes controls here keep the visibility the
            // layout gives them, whatever isSpecialCategory is.
            answerHolder.binding.tvTime.text = AppUtils.getTimeDateDonation(answerDetail?.created_date, false, null)
            answerHolder.binding.tvLikeCount.text = answerDetail?.likes?.toString()
            answerHolder.binding.ivLikeImage.isSelected = answerDetail?.is_liked == 1

            answerHolder.binding.tvLikes.setOnClickListener {
                answerClick(answerDetail, answerHolder, R.id.tvLikes)
            }
            answerHolder.binding.rlUpvote.setOnClickListener {
                answerClick(answerDetail, answerHolder, R.id.rlUpvote)
            }
            // Edit and delete exist only in the swipeable layout, so only own answers get these
            // listeners.
            answerHolder.binding.flEdit.setOnClickListener {
                answerClick(answerDetail, answerHolder, R.id.flEdit)
            }
            answerHolder.binding.flDelete.setOnClickListener {
                answerClick(answerDetail, answerHolder, R.id.flDelete)
            }
        }
    }

    /**
     * Both layouts are inflated on each call, and the one for viewType is returned: 0 gives the
     * plain holder, and any other value gives the swipeable one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val swipeableView = ItemSwipableQuestionDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemView = ItemQuestionDetailAnswerBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return if (viewType == 0) {
            CouncilQuestionDetailAnswerViewHolder(itemView)
        } else {
            CouncilSwipableQuestionDetailAnswerViewHolder(swipeableView)
        }
    }

    /**
     * The view id picks the action: the likes count opens the likers, the upvote toggles the like,
     * and edit and delete act on the viewer's own answer. The item may be null.
     */
    private fun answerClick(item: CouncilAnswerDetail?, holder: RecyclerView.ViewHolder, redId: Int) {
        // The binding ids are mapped to the other id set before the lookup. Any id other than the
        // three listed, including flDelete, maps to fl_delete, and findViewById returns null when
        // the layout has no such view.
        val view = holder.itemView.findViewById<View>(
            when (redId) { R.id.rlUpvote -> R.id.rl_upvote; R.id.tvLikes -> R.id.tv_likes; R.id.flEdit -> R.id.fl_edit; else -> R.id.fl_delete }
        )
        // For another user's answer, only the upvote goes to FragmentClickListener, with code 1.
        // Every other id goes to ItemClickDispatcher with code 8, and the method returns before
        // the own-answer routing.
        if (holder is CouncilQuestionDetailAnswerViewHolder) {
            if (redId == R.id.rlUpvote) FragmentClickListener(item, this, holder, 1).onClick(view)
            else ItemClickDispatcher(8, this, holder).onClick(view)
            return
        }
        // For own answers, the upvote goes to FragmentClickListener with code 2, and likes, edit
        // and delete go to CouncilAnswerActionListener with codes 0, 1 and 2; any unlisted id
        // falls into the delete case.
        val ownHolder = holder as CouncilSwipableQuestionDetailAnswerViewHolder
        when (redId) {
            R.id.rlUpvote -> FragmentClickListener(item, this, ownHolder, 2).onClick(view)
            R.id.tvLikes -> CouncilAnswerActionListener(this, ownHolder, 0).onClick(view)
            R.id.flEdit -> CouncilAnswerActionListener(this, ownHolder, 1).onClick(view)
            else -> CouncilAnswerActionListener(this, ownHolder, 2).onClick(view)
        }
    }

}
