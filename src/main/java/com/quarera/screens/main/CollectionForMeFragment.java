/*
 * Fixes the page type to Page.RECIPES. The no-argument constructor passes null arguments, and the
 * other forwards the given Bundle unchanged.
 */
package com.quarera.screens.main;

import android.os.Bundle;

import com.quarera.features.collections.Page;

public final class CollectionForMeFragment extends Hilt_CollectionForMeFragment {
	public CollectionForMeFragment() {
		super(Page.RECIPES, null);
	}

	public CollectionForMeFragment(Bundle args) {
		super(Page.RECIPES, args);
	}

	@Override
	public void onResumeHook() {
		//Nothing
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
