/*
 * Binds each HelpItemModel to an item_set_help row through data binding.
 */
package com.elrolix.splanet.planet_my.setting;

import android.content.Context;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemSetHelpBinding;
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;

public class HelpAdapter extends SingleTypeAdapter<HelpItemModel> {

	public HelpAdapter(Context context) {
		super(context, R.layout.item_set_help);
	}

	@Override
	protected void convert(ViewHolder holder, HelpItemModel item, int position) {
		if (holder == null || item == null) {
			return;
		}
		// The tag is set before the binding check, so the holder carries the item even when no
		// binding is present.
		holder.setTag(item);
		ItemSetHelpBinding binding = (ItemSetHelpBinding) holder.getBinding();
		if (binding == null) {
			return;
		}
		binding.setModel(item);
		// Applies the model right away rather than on the next frame, so a recycled row does not
		// briefly show its old values.
		binding.executePendingBindings();
	}
}
