// Stand-in for Firebase Realtime Database (a server that can't be had here). The database is a JSON
// tree read from the file that the system property "firebase.database.file" names.
package com.google.firebase.database;

public class FirebaseDatabase {
	private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

	public static FirebaseDatabase getInstance() {
		return INSTANCE;
	}

	/**
	 * Accepts any path, while Firebase throws on invalid path characters.
	 */
	public DatabaseReference getReference(String path) {
		return new DatabaseReference(path);
	}
}
