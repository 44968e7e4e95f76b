/*
 * Registers a JCA provider named "AndroidKeyStore" whose key store and AES key generator share one
 * in-memory map from alias to secret key. Generating a key from a KeyGenParameterSpec stores it
 * under the spec's alias, and the key store then reads, lists and deletes entries from that same
 * map. Certificates are not kept, and load and store do nothing. install has to run before the
 * provider is first requested, and keys stay in the map for as long as the class is loaded.
 */
package fr.jaltetra.ideocm;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the device's "AndroidKeyStore" (a part of the phone that the JVM lacks): secret keys are made with
 * the JDK and kept in memory under their alias, so KeychainHelper's encrypted preferences work under Robolectric.
 */
public final class AndroidKeyStoreStandIn {
    /**
     * Static so every Store and AesKeys instance the provider creates sees the same entries; the
     * concurrent map allows access from several threads.
     */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public static void install() {
        // Returns early when a provider of that name is already registered, so repeated calls add
        // nothing.
        if (Security.getProvider("AndroidKeyStore") != null) return;
        Provider provider = new Provider("AndroidKeyStore", "1.0", "AndroidKeyStore stand-in") {};
        provider.put("KeyStore.AndroidKeyStore", Store.class.getName());
        provider.put("KeyGenerator.AES", AesKeys.class.getName());
        // addProvider puts it last in preference order, so it is reached by naming the provider or
        // asking for the "AndroidKeyStore" key store type, not by a plain AES generator request
        // that earlier providers answer.
        Security.addProvider(provider);
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * No date is stored: a known alias reports the current time.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only secret keys can be stored; any other Key fails the cast.
            KEYS.put(alias, (SecretKey) key);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            // Raw bytes are always wrapped as an AES key.
            KEYS.put(alias, new SecretKeySpec(key, "AES"));
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {}
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Nothing is written or read, so the entries exist only in KEYS; load accepts any stream,
         * including null.
         */
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }

    public static final class AesKeys extends KeyGeneratorSpi {
        private String alias;
        /**
         * 256 bits unless an init call sets another size.
         */
        private int size = 256;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) { this.random = random; }
        /**
         * The random source passed here is not used; the generator keeps its own.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any parameter spec other than KeyGenParameterSpec fails this cast.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A size of 0 or less keeps the current size.
            if (spec.getKeySize() > 0) size = spec.getKeySize();
        }
        /**
         * Sets the size only; an alias from an earlier spec init stays.
         */
        @Override protected void engineInit(int keysize, SecureRandom random) { size = keysize; }
        @Override protected SecretKey engineGenerateKey() {
            // Example: the default 256 bits gives 32 random bytes, 128 gives 16.
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Without an alias the key is only returned; with one it also becomes readable through
            // Store under that alias.
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }
}
