package com.app.tripple.view.activities.chat;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the stored function to a raw Predicate. Each test passes the element and the function to
 * testWith unchanged.
 */
public final class ChatScrollPredicate implements Predicate {
    public final Function1 filter;

    public ChatScrollPredicate(Function1 function1) {
        this.filter = function1;
    }

    @Override
    public final boolean test(Object obj) {
        return ChatActivity$initializeScrollListener$1.testWith(obj, this.filter);
    }
}
