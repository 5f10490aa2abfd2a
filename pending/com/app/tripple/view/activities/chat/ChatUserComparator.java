package com.app.tripple.view.activities.chat;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Raw Comparator that delegates with the stored function. Variant 0 uses compareChannelsWith, and
 * any other value uses compareFriends.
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
                return ChatUserListActivity$getPubnubList$1.compareChannelsWith(obj, obj2, function2);
            default:
                return ChatUserListActivity.compareFriends(obj, obj2, function2);
        }
    }
}
