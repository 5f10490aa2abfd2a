package com.app.tripple.view.activities.chat;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the stored function to a raw Predicate: each test answers what the function answers for
 * the element (the function must answer a Boolean).
 */
public final class ChatScrollPredicate implements Predicate {
    public final Function1 filter;

    public ChatScrollPredicate(Function1 function1) {
        this.filter = function1;
    }

    @Override
    public final boolean test(Object obj) {
        return (Boolean) this.filter.invoke(obj);
    }
}
