// Stand-in for Firebase's DatabaseReference: a path in the JSON tree of FirebaseDatabase's file. A
// listener gets the value at its path on the main thread; a missing node gives null.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
	private final String path;

	DatabaseReference(String path) {
		this.path = path;
	}

	public DatabaseReference child(String name) {
		return new DatabaseReference(path + "/" + name);
	}

	/**
	 * Reads the file and reports only once, while Firebase reports every later change and returns
	 * the listener.
	 */
	public void addValueEventListener(final ValueEventListener listener) {
		Handler main = new Handler(Looper.getMainLooper());
		Object node;
		try {
			String file = System.getProperty("firebase.database.file");
			node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
		} catch (Exception e) {
			main.post(() -> listener.onCancelled(new DatabaseError()));
			return;
		}
		for (String key : path.split("/")) {
			node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
		}
		final DataSnapshot snapshot = new DataSnapshot(node == JSONObject.NULL ? null : node);
		main.post(() -> listener.onDataChange(snapshot));
	}
}
