/* Stand-in for the maker's crypt library (net.pelsalia.crypt): passphrase-keyed string encryption. */
package net.pelsalia.crypt;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/GCM with a key derived from the passphrase by PBKDF2 (HMAC-SHA256) and a fresh salt and
 * IV per message. The output is Base64 of salt (16 bytes), IV (12 bytes) and ciphertext.
 */
public class Crypt {

    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 12;
    private static final int ITERATIONS = 65536;

    private static final SecureRandom RANDOM = new SecureRandom();

    private final char[] passKey;

    public Crypt(String passKey) throws CryptException {
        if (passKey == null || passKey.length() == 0) {
            throw new CryptException("A pass key must be given");
        }
        this.passKey = passKey.toCharArray();
    }

    /** Null stays null. */
    public String encrypt(String plain) throws CryptException {
        if (plain == null) {
            return null;
        }
        byte[] salt = new byte[SALT_LENGTH];
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(salt);
        RANDOM.nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(salt), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            ByteBuffer out = ByteBuffer.allocate(SALT_LENGTH + IV_LENGTH + encrypted.length);
            out.put(salt).put(iv).put(encrypted);
            return Base64.getEncoder().encodeToString(out.array());
        } catch (GeneralSecurityException e) {
            throw new CryptException("Could not encrypt", e);
        }
    }

    /** Null stays null; text not made by encrypt with the same pass key fails. */
    public String decrypt(String cipherText) throws CryptException {
        if (cipherText == null) {
            return null;
        }
        try {
            byte[] in = Base64.getDecoder().decode(cipherText);
            if (in.length < SALT_LENGTH + IV_LENGTH) {
                throw new CryptException("Not an encrypted text");
            }
            ByteBuffer buf = ByteBuffer.wrap(in);
            byte[] salt = new byte[SALT_LENGTH];
            byte[] iv = new byte[IV_LENGTH];
            byte[] encrypted = new byte[in.length - SALT_LENGTH - IV_LENGTH];
            buf.get(salt).get(iv).get(encrypted);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(salt), new GCMParameterSpec(128, iv));
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new CryptException("Not Base64 text", e);
        } catch (GeneralSecurityException e) {
            throw new CryptException("Could not decrypt", e);
        }
    }

    private SecretKeySpec key(byte[] salt) throws GeneralSecurityException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        byte[] key = factory.generateSecret(new PBEKeySpec(passKey, salt, ITERATIONS, 128)).getEncoded();
        return new SecretKeySpec(key, "AES");
    }
}
