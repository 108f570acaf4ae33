package com.dorvinia.subfm.Sub.update;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.util.StringUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashes that name this install to the app's servers without its id. */
final class CryptUtils {
	private CryptUtils() {
	}

	/** The MD5 of this install's device id, as hex text. */
	static String getDeviceHash() throws NoSuchAlgorithmException {
		// Every Java platform must provide MD5; UTF-8 keeps the bytes the same whatever the
		// default charset is.
		return StringUtil.bytesToString(MessageDigest.getInstance("MD5")
				.digest(AppComponents.getDeviceId().getBytes(StandardCharsets.UTF_8)));
	}
}
