/*
 * Binds a list of answer options for one question, where at most one option is checked at a time
 * and some options have a free-text description box. Each bind restores the checked row from
 * mCheckedPostion and reapplies visibility rules, which depend on the option text and its desc
 * code. A tap on the checkbox or label updates mCheckedPostion, reports through optionClick to the
 * QuestionOptionListener, then rebinds every row so the others uncheck. A saved answer or a
 * default option is applied once, on the first bind that meets it; after that, typing in the
 * description box reports each edit to the listener.
 */
package com.app.tripple.adapter.inheritance

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemQuestionOptionMedicalWillBinding
import com.app.tripple.model.response.inheritance.QuestionOption
import com.app.tripple.utility.CustomTypefaceSpan

/**
 * answerOptionIdResume holds a saved option_id, where 0 and -1 mean no saved answer;
 * answerOptionDescriptionResume refills the description box; mCheckedPostion is the single checked
 * adapter position, -1 for none.
 */
class QuestionOptionAdapter(
    private val list: MutableList<QuestionOption?>,
    internal var answerOptionIdResume: Int,
    private val answerOptionDescriptionResume: String,
    val listener: QuestionOptionListener?,
    internal var mCheckedPostion: Int = -1
) :
    RecyclerView.Adapter<QuestionOptionViewHolder>() {
    /**
     * Set once the saved or default selection has been applied, so later rebinds from
     * notifyDataSetChanged don't override the user's own choice.
     */
    private var initialSelectionApplied = false

    override fun getItemCount(): Int = list.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: QuestionOptionViewHolder, position: Int) {
        val option = list[position]
        (holder.binding.edAlbumDescription.tag as? TextWatcher)?.let {
            holder.binding.edAlbumDescription.removeTextChangedListener(it)
        }
        option?.let {
            holder.binding.conParent.visibility = View.VISIBLE
            when {
                // An "NA" option whose desc isn't "0" is a free-text answer: the description box
                // is shown and the checkbox is hidden.
                it.option != null && it.option.equals("NA") && it.desc != "0" -> {
                    holder.binding.edAlbumDescription.visibility = View.VISIBLE
                    if (!answerOptionDescriptionResume.isNullOrBlank()) {
                        holder.binding.edAlbumDescription.setText(answerOptionDescriptionResume)
                    }
                    holder.binding.chkOption.visibility = View.GONE
                }
                else -> {
                    if (it.bold != null && it.bold != "" && it.option != null && it.option != "") {
                        if (it.option.contains(it.bold)) {
                            val firstIndex = it.option.indexOf(it.bold);
                            val endIndex = firstIndex + it.bold.length

                            // Create a SpannableString and set the font for the specific part
                            val spannableString = SpannableString(it.option)

                            // Get the Poppins Bold typeface
                            val poppinsBold = ResourcesCompat.getFont(
                                holder.binding.root.context,
                                R.font.poppins_bold
                            )!!

                            // Set the span using CustomTypefaceSpan with the bold typeface
                            spannableString.setSpan(
                                CustomTypefaceSpan("poppins" , poppinsBold),
                                firstIndex,
                                endIndex,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            // Set text view's movement method to handle click events if needed
                            holder.binding.chkText.movementMethod = LinkMovementMethod.getInstance()

                            // Set the text to the TextView
                            holder.binding.chkText.setText(spannableString, TextView.BufferType.SPANNABLE)

                        } else {
                            holder.binding.chkText.text = it.option
                        }
                    } else {
                        holder.binding.chkText.text = it.option
                    }
                    holder.binding.chkOption.visibility = View.VISIBLE
                    holder.binding.edAlbumDescription.visibility = View.GONE
                    // Restores a saved answer by matching option_id; only the first matching row
                    // is taken. The checkbox itself is set from mCheckedPostion further down.
                    if (!initialSelectionApplied && answerOptionIdResume != 0 && answerOptionIdResume != -1 && answerOptionIdResume == it.option_id) {
                        initialSelectionApplied = true
                        mCheckedPostion = position
                        when {
                            !answerOptionDescriptionResume.isNullOrBlank() -> {
                                holder.binding.edAlbumDescription.visibility = View.VISIBLE
                                holder.binding.edAlbumDescription.setText(answerOptionDescriptionResume)
                            }
                            else -> {
                                holder.binding.edAlbumDescription.visibility = View.GONE
                            }
                        }

                    }
                    // With no saved answer (0), the first option marked is_selected_by_default "1"
                    // is checked. The listener is told, as if the user had tapped it, following
                    // the same rules as optionClick.
                    if (!initialSelectionApplied && answerOptionIdResume == 0 && answerOptionIdResume != -1 && !holder.binding.chkOption.isChecked &&
                        it.is_selected_by_default != null && it.is_selected_by_default != ""
                        && it.is_selected_by_default == "1"
                    ) {

                        holder.binding.chkOption.isChecked = true
                        initialSelectionApplied = true
                        mCheckedPostion = position
                        val etDescriptionValue =
                            holder.binding.edAlbumDescription.text.toString()
                        val isActivateItem = holder.binding.chkOption.isChecked
                        val isActivatedItemDescriptionEditText =
                            holder.binding.edAlbumDescription.visibility == View.VISIBLE && etDescriptionValue.trim() != ""
                        when {
                            it.option != null && it.option.equals("NA") && it.desc != "0" -> {
                                listener?.onSelectionListener(
                                    it,
                                    etDescriptionValue,
                                    etDescriptionValue.isNotBlank()
                                )
                            }
                            isActivatedItemDescriptionEditText -> {
                                when {
                                    it.desc == "2" -> {
                                        listener?.onSelectionListener(
                                            it,
                                            etDescriptionValue,
                                            isActivateItem && etDescriptionValue.isNotBlank()
                                        )
                                    }
                                    else -> {
                                        listener?.onSelectionListener(
                                            it,
                                            etDescriptionValue,
                                            isActivateItem
                                        )
                                    }
                                }
                            }
                            else -> {
                                listener?.onSelectionListener(it, null, isActivateItem)
                            }
                        }
                    }

                }
            }
            // Checked state always comes from mCheckedPostion, not from the recycled view, which
            // keeps a single selection across rebinds.
            holder.binding.chkOption.isChecked = (position == mCheckedPostion)
            // The checkbox has already toggled itself when this runs; e.g. tapping row 2 while row
            // 0 is checked sets mCheckedPostion to 2, and the full rebind then unchecks row 0.
            holder.binding.chkOption.setOnClickListener { _ ->
                mCheckedPostion = if (holder.binding.chkOption.isChecked) position else -1
                optionClick(
                    listener,
                    it,
                    position,
                    holder.binding.chkOption.isChecked,
                    holder.binding.edAlbumDescription.visibility == View.VISIBLE,
                    holder.binding.edAlbumDescription.text.toString()
                )
                notifyDataSetChanged()
            }
            // The label is a plain TextView, so the checkbox is flipped by hand before the same
            // steps as a checkbox tap.
            holder.binding.chkText.setOnClickListener { _ ->
                // Tapping the label toggles the option as well
                holder.binding.chkOption.isChecked = !holder.binding.chkOption.isChecked
                mCheckedPostion = if (holder.binding.chkOption.isChecked) position else -1
                optionClick(
                    listener,
                    it,
                    position,
                    holder.binding.chkOption.isChecked,
                    holder.binding.edAlbumDescription.visibility == View.VISIBLE,
                    holder.binding.edAlbumDescription.text.toString()
                )
                notifyDataSetChanged()
            }
            when {
                // This overrides the visibility set earlier in the bind: a checked option shows
                // its box unless desc is "0", and an unchecked one shows it only for a free-text
                // "NA" row.
                holder.binding.chkOption.isChecked -> {
                    when {
                        it.desc != "0" -> holder.binding.edAlbumDescription.visibility = View.VISIBLE
                        else -> holder.binding.edAlbumDescription.visibility = View.GONE
                    }
                }
                else -> {
                    when {
                        it.option != null && it.option.equals("NA") && it.desc != "0" -> {
                            holder.binding.edAlbumDescription.visibility = View.VISIBLE
                        }
                        else -> holder.binding.edAlbumDescription.visibility = View.GONE
                    }
                }
            }

            // Reports each edit of the description using the same activity rules as optionClick,
            // but it always passes the text, even where optionClick would pass null.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    listener?.let {
                        val description = holder.binding.edAlbumDescription.text.toString()
                        val isCheckedItem = holder.binding.chkOption.isChecked
                        when {
                            option?.option != null && option.option.equals("NA") && option.desc != "0" -> {
                                it.onSelectionListener(option, description, !description.isNullOrBlank())
                            }
                            option?.desc == "2" -> {
                                it.onSelectionListener(
                                    option,
                                    description,
                                    isCheckedItem && description.isNotBlank()
                                )
                            }
                            else -> {
                                it.onSelectionListener(option, description, isCheckedItem)
                            }
                        }
                    }
                }

            }
            holder.binding.edAlbumDescription.addTextChangedListener(watcher)
            // Kept in the tag so the next bind of this holder can remove it.
            holder.binding.edAlbumDescription.tag = watcher
        } ?: run {

            // A null entry still takes a position but shows nothing.
            holder.binding.conParent.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionOptionViewHolder = QuestionOptionViewHolder(
        ItemQuestionOptionMedicalWillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}

/**
 * Turns a selection into one listener call. A free-text "NA" row is active when its text is
 * non-blank. With the box showing, desc "2" needs both a check and text; e.g. checked with ""
 * gives false, and other desc values follow isChecked alone. With no box showing, the description
 * is passed as null.
 */
internal fun optionClick(
    listener: QuestionOptionListener?,
    option: QuestionOption,
    position: Int,
    isChecked: Boolean,
    isDescriptionActive: Boolean,
    description: String
) {
    when {
        option.option != null && option.option.equals("NA") && option.desc != "0" -> {
            listener?.onSelectionListener(option, description, description.isNotBlank())
        }
        isDescriptionActive -> {
            when {
                option.desc == "2" -> {
                    listener?.onSelectionListener(
                        option,
                        description,
                        isChecked && description.isNotBlank()
                    )
                }
                else -> {
                    listener?.onSelectionListener(option, description, isChecked)
                }
            }
        }
        else -> {
            listener?.onSelectionListener(option, null, isChecked)
        }
    }
}
