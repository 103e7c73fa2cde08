package com.quarera.screens.filters;

/**
 * Four distinct outcomes; NO_INTERNET is kept separate from EMPTY_RESULT.
 */
public enum FiltersReadyState {
	READY,
	PENDING,
	EMPTY_RESULT,
	NO_INTERNET
	;

	/**
	 * The names RecipesFiltersFragment reacts to: matching recipes exist (apply enabled), the
	 * check is running (progress), no recipes match (apply disabled), offline.
	 */
	public static final FiltersReadyState ResetState = READY;
	public static final FiltersReadyState Progress = PENDING;
	public static final FiltersReadyState ReadyState = EMPTY_RESULT;
	public static final FiltersReadyState NoInternet = NO_INTERNET;
}
