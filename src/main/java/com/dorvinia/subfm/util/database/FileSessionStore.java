package com.dorvinia.subfm.util.database;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the whole session as one serialized Map and rewrites the file on every put.
 */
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

		File localFile = new File(path);
		try {
			if (!localFile.exists())
				localFile.createNewFile();

			// An empty or unreadable file starts with an empty map.
			if (localFile.length() == 0L) {
				this.entries = new HashMap();
			} else {
				try (FileInputStream localFileInputStream = new FileInputStream(localFile)) {
					ObjectInputStream localObjectInputStream = new ObjectInputStream(localFileInputStream);
					this.entries = ((Map) localObjectInputStream.readObject());
					localObjectInputStream.close();
				} catch (Exception ex) {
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
		// The map is updated even when the write to the file fails, so memory and file can differ.
		this.entries.put(Integer.valueOf(key), value);

		if (!writeDisabled)
			try (FileOutputStream localFileOutputStream = new FileOutputStream(this.path)) {
				ObjectOutputStream localObjectOutputStream = new ObjectOutputStream(localFileOutputStream);
				localObjectOutputStream.writeObject(this.entries);
				localObjectOutputStream.close();
				localFileOutputStream.flush();
			} catch (Exception localException) {
			}
	}
}
