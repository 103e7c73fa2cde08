/*
 * Holds the no-connection footer row, inflated from its layout with the parent's context and not
 * attached, since RecyclerView attaches the view itself.
 */
package app.gallery.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.redmond.R;

public final class NoConnectViewHolder extends RecyclerView.ViewHolder {

    public NoConnectViewHolder(ViewGroup parent) {
        super(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_connect_stub, parent, false)
        );

    }
}
