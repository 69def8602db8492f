/*
 * Turns a string into Base64 of a fresh 12-byte IV followed by the AES-GCM ciphertext and its
 * 128-bit tag, and back again. Both directions derive the key anew on every call from the client
 * settings, so saved text decrypts only while that setting is unchanged. Every failure, including
 * null or malformed input, surfaces as IllegalStateException.
 */
package com.alrotec.client.security;

import com.alrotec.client.Client;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts saved names and passwords with AES under a key made from the install's own encryption
 * key (ClientSettings.getEncryptionKey). The text is Base64, so it holds no ':' and no line break.
 */
public class ClientEncryption {

	private static final int IV_LENGTH = 12;

	private static SecretKeySpec getKey() throws Exception {
		// SHA-256 yields 32 bytes, so the key is always AES-256 whatever the setting's length.
		byte[] hash = MessageDigest.getInstance("SHA-256")
				.digest(Client.getClientSettings().getEncryptionKey().getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(hash, "AES");
	}

	public static String encryptString(String text) {
		try {
			byte[] iv = new byte[IV_LENGTH];
			// A new random IV per call means the same text gives different output each time.
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec(128, iv));
			byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
			// Example: 5 bytes of text give 5 + 16 tag bytes, so 12 + 21 = 33 bytes in all, and 44
			// Base64 characters.
			byte[] output = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
			System.arraycopy(encrypted, 0, output, IV_LENGTH, encrypted.length);
			return Base64.getEncoder().encodeToString(output);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Text that was not made by encryptString under this install's key throws.
	 */
	public static String decryptString(String text) {
		try {
			byte[] input = Base64.getDecoder().decode(text);
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			// The IV is read back from the first 12 bytes; doFinal checks the tag, so altered text
			// or a different key throws.
			cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(128, input, 0, IV_LENGTH));
			return new String(cipher.doFinal(input, IV_LENGTH, input.length - IV_LENGTH), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
