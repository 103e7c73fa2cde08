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
}
