/*
 * Four plain constants with no fields, methods or values attached.
 */
package com.quarera.screens.main;

public enum StubState {
	SUCCESS,
	NO_INTERNET_NO_CONTENT,
	NO_CONTENT,
	NO_INTERNET
	;
}
