/*
 * Fixes the page type to Page.CATEGORIES. The no-argument constructor passes null arguments, and
 * the other forwards the given Bundle.
 */
package com.quarera.screens.main;

import android.os.Bundle;

import com.quarera.features.collections.Page;

public final class CategoriesFragment extends Hilt_CategoriesFragment {
	public CategoriesFragment() {
		super(Page.CATEGORIES, null);
	}

	public CategoriesFragment(Bundle args) {
		super(Page.CATEGORIES, args);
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
