/*
 * Edit text that reports cursor moves: whenever the selection changes, it passes the selection end
 * to an optional callback set through setSelectionCallback.
 */
package com.quarera.widgets;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatEditText;

public final class CursoredEditText extends AppCompatEditText {
    /**
     * Null means no one is notified.
     */
    public Function1<? super Integer, Unit> selectionCallback;

    public CursoredEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public final Function1<Integer, Unit> getSelectionCallback() {
        return (Function1<Integer, Unit>) selectionCallback;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Function1<? super Integer, Unit> function1 = selectionCallback;
        if (function1 != null) {
            // Only selEnd is passed, so for a range selection the callback gets the end position;
            // selecting 2 to 5 reports 5.
            Unit unit = function1.invoke(Integer.valueOf(selEnd));
        }
    }

    public final void setSelectionCallback(Function1<? super Integer, Unit> function1) {
        selectionCallback = function1;
    }
}
