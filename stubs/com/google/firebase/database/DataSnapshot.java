// Stand-in for Firebase's DataSnapshot: the value of one node of the JSON tree, null when missing.
package com.google.firebase.database;

public class DataSnapshot {
	private final Object value;

	DataSnapshot(Object value) {
		this.value = value;
	}

	/**
	 * Only casts the value, while Firebase converts numbers and maps objects.
	 */
	public <T> T getValue(Class<T> type) {
		return type.cast(value);
	}
}
