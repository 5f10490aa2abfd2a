/*
 * Click listener whose variant picks one static value from another screen's class to read when a
 * click arrives. Each branch stores the value in a local and returns without further calls.
 */
package com.app.tripple.view.activities;

import android.view.View;

import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateFundraiser;
import com.app.tripple.view.fragment.coe.adapter.CoeQuestionListAdapter;
import com.app.tripple.view.fragment.faq.FaqAnswerFragment;
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.MediaAdapter;

public final class SharedClickListener implements View.OnClickListener {
    public final int variant;

    public SharedClickListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onClick(View view) {
        // Variants 3 and 4 read the same FAQ tab value; variant 5 and any other value, negatives
        // included, read MediaAdapter's view type.
        switch (this.variant) {
            case 0: {
                int defaultValue = CreateFundraiserActivity.DEFAULT_INT;
                return;
            }
            case 1: {
                FragmentCreateFundraiser.Companion companion = FragmentCreateFundraiser.Companion;
                return;
            }
            case 2: {
                int viewType = CoeQuestionListAdapter.CoeMyAnswerViewHolder.viewType;
                return;
            }
            case 3: {
                int defaultTab = FaqAnswerFragment.DEFAULT_TAB;
                return;
            }
            case 4: {
                int defaultTab = FaqAnswerFragment.DEFAULT_TAB;
                return;
            }
            default: {
                int viewType = MediaAdapter.MediaViewHolder.viewType;
                return;
            }
        }
    }
}
