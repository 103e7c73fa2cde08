/*
 * Array-backed spinner adapter for Country items with two row styles. The collapsed spinner shows
 * only the country name, while each drop-down row shows the flag, name and official name. Each
 * view method reuses the passed convertView or inflates its own layout, then fills views found by
 * ViewIds.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import app.di.ViewIds;

import com.redmond.R;

import kotlin.jvm.internal.Intrinsics;

public final class CountryAdapter extends ArrayAdapter<Country> implements SpinnerAdapter {

    public CountryAdapter(Context context) {
        // Both view methods are overridden and inflate their own layouts, so the layout id passed
        // to super is not used for drawing rows here.
        super(context, R.layout.item_country);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View it;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (convertView == null) {
            // Inflating with a null parent means the root element's layout_ attributes are not
            // applied against the spinner.
            it = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_country, null);
        } else {
            it = convertView;
        }
        Country country = getItem(position);
        // getItem may return null. The row is then returned unfilled, and a recycled row keeps the
        // previous country's content.
        if (country != null) {
            // The layout must contain countryFlag. The ImageView cast result is used without a
            // check, so a missing id fails with a NullPointerException on setImageResource.
            Intrinsics.checkNotNullExpressionValue(it, "convertView");
            ((ImageView) it.findViewById(ViewIds.countryFlag)).setImageResource(country.flagResource);
            TextView textView = (TextView) it.findViewById(ViewIds.countryName);
            // A layout without a countryName view makes this check throw instead of failing later.
            Intrinsics.checkNotNullExpressionValue(textView, "convertView.countryName");
            textView.setText(country.name);
            TextView textView2 = (TextView) it.findViewById(ViewIds.countryOfficialName);
            Intrinsics.checkNotNullExpressionValue(textView2, "convertView.countryOfficialName");
            textView2.setText(country.officialName);
        }
        Intrinsics.checkNotNullExpressionValue(it, "convertView");
        return it;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View it;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (convertView == null) {
            // The collapsed view uses item_country, which needs only a countryName view.
            it = LayoutInflater.from(getContext()).inflate(R.layout.item_country, null);
        } else {
            it = convertView;
        }
        Country country = getItem(position);
        if (country != null) {
            Intrinsics.checkNotNullExpressionValue(it, "convertView");
            TextView textView = (TextView) it.findViewById(ViewIds.countryName);
            Intrinsics.checkNotNullExpressionValue(textView, "convertView.countryName");
            textView.setText(country.name);
        }
        Intrinsics.checkNotNullExpressionValue(it, "convertView");
        return it;
    }
}
