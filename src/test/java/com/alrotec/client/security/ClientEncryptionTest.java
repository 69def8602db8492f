package com.alrotec.client.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alrotec.client.Client;

import org.junit.jupiter.api.Test;

class ClientEncryptionTest {

	@Test
	void encryptedTextDecryptsAndFitsASavedLine() {
		String secret = "pa::::ss\nword";
		String encrypted = Client.getClientEncryption().encryptString(secret);
		assertNotEquals(secret, encrypted);
		assertFalse(encrypted.contains("::::") || encrypted.contains("\n"));
		assertEquals(secret, ClientEncryption.decryptString(encrypted));
	}

	@Test
	void anotherInstallsKeyCannotDecrypt() {
		String encrypted = ClientEncryption.encryptString("secret");
		String key = Client.getClientSettings().getEncryptionKey();
		Client.getClientSettings().cachedEncryptionKey = "another install's key";
		try {
			assertThrows(IllegalStateException.class, () -> ClientEncryption.decryptString(encrypted));
		} finally {
			Client.getClientSettings().cachedEncryptionKey = key;
		}
	}
}
