package com.quarera.widgets;

import android.content.Context;
import android.util.AttributeSet;

import b0.Unit;
import b0.i.a.Function1;
import b0.i.b.Intrinsics;

import w.b.p.j;

/**
 * Reports caret moves to selectionCallback, passing only the selection end.
 */
public final class CursoredEditText extends j {
    public Function1<? super Integer, Unit> selectionCallback;

    public CursoredEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.f(context, "context");
        Intrinsics.f(attrs, "attrs");
    }

    public final Function1<Integer, Unit> getSelectionCallback() {
        return (Function1<Integer, Unit>) selectionCallback;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        Function1<? super Integer, Unit> function1 = selectionCallback;
        if (function1 != null) {
            Unit unit = function1.o(Integer.valueOf(selEnd));
        }
    }

    public final void setSelectionCallback(Function1<? super Integer, Unit> function1) {
        selectionCallback = function1;
    }
}
