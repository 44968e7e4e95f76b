/*
 * Declares factory methods for JCA crypto engines, so callers obtain ciphers, digests, signatures,
 * keys and certificate parsers through one injectable provider rather than static getInstance
 * calls.
 */
package crypto;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

public interface CryptoProvider {
    /**
     * Takes no argument, so the implementation alone decides which certificate type is parsed.
     */
    CertificateFactory createCertificateFactory() throws CertificateException;

    /**
     * The transformation is the usual algorithm/mode/padding string, for example
     * AES/GCM/NoPadding. An unknown padding raises NoSuchPaddingException, separate from an
     * unknown algorithm.
     */
    Cipher createCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;

    KeyAgreement createKeyAgreement(String algorithm) throws NoSuchAlgorithmException;

    Signature createSignature(String algorithm) throws NoSuchAlgorithmException;

    KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException;

    KeyPairGenerator createKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException;

    MessageDigest createMessageDigest(String algorithm) throws NoSuchAlgorithmException;

    Mac createMac(String algorithm) throws NoSuchAlgorithmException;

    AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException;
}
