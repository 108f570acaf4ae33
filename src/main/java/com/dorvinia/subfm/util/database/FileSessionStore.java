/*
 * Keeps integer-keyed session values in a HashMap saved to one file with Java object
 * serialization. The constructor loads the whole map once, and get reads only memory. Each put
 * updates the map, then rewrites the whole file unless writes were disabled at construction.
 */
package com.dorvinia.subfm.util.database;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

final class FileSessionStore implements SessionStore {

	private boolean writeDisabled;

	private Map entries;

	private String path;

	/**
	 * Session’s path
	 * 
	 * @param path
	 */
	public FileSessionStore(String path) {
		this.path = path;

		File file = new File(path);
		try {
			if (!file.exists())
				file.createNewFile();

			// A new or empty file has no serialized stream to read, so the store starts with an
			// empty map.
			if (file.length() == 0L) {
				this.entries = new HashMap();
			} else {
				try (FileInputStream fileIn = new FileInputStream(file)) {
					ObjectInputStream objectIn = new ObjectInputStream(fileIn);
					this.entries = ((Map) objectIn.readObject());
					objectIn.close();
				} catch (Exception ex) {
					// Contents that fail to deserialize are replaced by an empty map, and the next
					// put overwrites the file.
					this.entries = new HashMap();
				}

			}
		} catch (Exception ex) {
			// If the file cannot be created, writes are disabled and the session is kept in memory.
			writeDisabled = true;
			this.entries = new HashMap();
		}
	}

	@Override
	public final Object get(int key) {
		return this.entries.get(Integer.valueOf(key));
	}

	@Override
	public final void put(int key, Object value) {
		// The map changes before the write, so a failed or skipped write still keeps the value in
		// memory.
		this.entries.put(Integer.valueOf(key), value);

		if (!writeDisabled)
			try (FileOutputStream fileOut = new FileOutputStream(this.path)) {
				ObjectOutputStream objectOut = new ObjectOutputStream(fileOut);
				objectOut.writeObject(this.entries);
				objectOut.close();
				fileOut.flush();
			} catch (Exception ex) {
			}
	}
}
