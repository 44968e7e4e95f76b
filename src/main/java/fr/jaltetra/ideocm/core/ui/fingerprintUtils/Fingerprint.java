/*
 * Creates an AES/CBC/PKCS7 key in the Android key store that requires user authentication, then
 * initialises an encrypting cipher with it. generateKey must run first on the same instance: it is
 * the only method that sets keyStore, and cipherInit returns false while that field is null. Both
 * methods log and swallow every exception, so a failure shows only as a false result or, for
 * generateKey, as a key that cipherInit later cannot find. The fingerprint manager and crypto
 * object are plain holders set from outside.
 */
package fr.jaltetra.ideocm.core.ui.fingerprintUtils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import timber.log.Timber;

/**
 * Holds the fingerprint manager and the crypto object of a fingerprint authentication: the key is
 * kept in the Android key store, and only a user authentication unlocks it.
 */
public class Fingerprint {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_NAME = "fingerprint_key";

    private FingerprintManagerCompat fingerprintManager;
    private FingerprintManagerCompat.CryptoObject cryptoObject;
    private Cipher cipher;
    private KeyStore keyStore;

    public FingerprintManagerCompat getFingerprintManager() {
        return fingerprintManager;
    }

    public void setFingerprintManager(FingerprintManagerCompat fingerprintManager) {
        this.fingerprintManager = fingerprintManager;
    }

    public FingerprintManagerCompat.CryptoObject getCryptoObject() {
        return cryptoObject;
    }

    public void setCryptoObject(FingerprintManagerCompat.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public Cipher getCipher() {
        return cipher;
    }

    /** Creates the AES key that a fingerprint authentication unlocks */
    public void generateKey() {
        try {
            keyStore = KeyStore.getInstance(KEY_STORE);
            // The Android key store takes no input stream or password, so it is loaded with null
            // before use.
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            // The key can only encrypt and decrypt in CBC mode with PKCS7 padding, and the key
            // store allows its use only after the user authenticates.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /** Initialises the cipher with the key; false when the key is missing or was invalidated */
    public boolean cipherInit() {
        try {
            if (keyStore == null) return false;
            // The transformation must match the block mode and padding declared when the key was
            // generated, or init throws and the method returns false.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            if (key == null) return false;
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }
}
