/*
 * Array-backed spinner adapter for Language items. Both the collapsed view and the drop-down rows
 * show only the language name and differ only in layout: item_language for the selected item and
 * item_spinner_language for the list. Each method reuses convertView or inflates its layout with
 * no parent, then sets the text of ViewIds.languageName.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import app.di.ViewIds;

import com.redmond.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends ArrayAdapter<Language> implements SpinnerAdapter {

    public LanguageAdapter(Context context) {
        // getView and getDropDownView are both overridden, so the layout given to super is not
        // what draws rows.
        super(context, R.layout.item_language);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View it;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (convertView == null) {
            // Both layouts must contain a languageName view. Otherwise the null check below
            // throws.
            it = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_language, null);
        } else {
            it = convertView;
        }
        Language language = getItem(position);
        // For a null item the row is returned with whatever text it was inflated or recycled with.
        if (language != null) {
            Intrinsics.checkNotNullExpressionValue(it, "convertView");
            TextView textView = (TextView) it.findViewById(ViewIds.languageName);
            Intrinsics.checkNotNullExpressionValue(textView, "convertView.languageName");
            textView.setText(language.name);
        }
        Intrinsics.checkNotNullExpressionValue(it, "convertView");
        return it;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View it;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (convertView == null) {
            // A null parent at inflation means the root's layout_ attributes are ignored.
            it = LayoutInflater.from(getContext()).inflate(R.layout.item_language, null);
        } else {
            it = convertView;
        }
        Language language = getItem(position);
        // Same null-item rule as the drop-down: the row keeps its earlier text.
        if (language != null) {
            Intrinsics.checkNotNullExpressionValue(it, "convertView");
            TextView textView = (TextView) it.findViewById(ViewIds.languageName);
            Intrinsics.checkNotNullExpressionValue(textView, "convertView.languageName");
            textView.setText(language.name);
        }
        Intrinsics.checkNotNullExpressionValue(it, "convertView");
        return it;
    }
}
