/*
 * Lets a Kotlin two-argument function serve where Java code needs a Comparator; sorts that use it
 * get whatever sign compareWith returns for each pair.
 */
package com.app.tripple.view.activities.chat;

import com.app.tripple.view.activities.chat.adapter.FriendChatAdapter;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Raw Comparator that orders by the stored two-argument function through
 * FriendChatAdapter.compareWith, whatever the variant.
 */
public final class ChatUserComparator implements Comparator {
    public final int variant;
    public final Function2 comparison;

    public ChatUserComparator(Function2 function2, int i) {
        this.variant = i;
        this.comparison = function2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.variant;
        Function2 function2 = this.comparison;
        switch (i) {
            case 0:
                return FriendChatAdapter.Companion.compareWith(obj, obj2, function2);
            default:
                return FriendChatAdapter.Companion.compareWith(obj, obj2, function2);
        }
    }
}
