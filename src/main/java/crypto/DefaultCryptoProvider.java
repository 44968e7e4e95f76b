/*
 * Implements each factory by passing the caller's name to the matching static getInstance. The
 * object comes from the highest-priority installed security provider that supports the name.
 * Unknown names surface as the declared checked exceptions, and nothing is cached, so every call
 * returns a new object.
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

/** Default implementation of {@link CryptoProvider}, using the JDK implementation of each crypto algorithm. */
public final class DefaultCryptoProvider implements CryptoProvider {

    @Override
    public final CertificateFactory createCertificateFactory() throws CertificateException {
        // Certificates are always parsed as X.509. This is the only method here that fixes its
        // algorithm instead of taking it from the caller.
        return CertificateFactory.getInstance("X.509");
    }

    @Override
    public final Cipher createCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The returned Cipher is uninitialized, so the caller must call init with a mode and key
        // before encrypting or decrypting.
        return Cipher.getInstance(transformation);
    }

    @Override
    public final KeyAgreement createKeyAgreement(String algorithm) throws NoSuchAlgorithmException {
        // The caller must initialize it with the local private key and pass the peer's public key
        // to doPhase before generateSecret.
        return KeyAgreement.getInstance(algorithm);
    }

    @Override
    public final Signature createSignature(String algorithm) throws NoSuchAlgorithmException {
        return Signature.getInstance(algorithm);
    }

    @Override
    public final KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithm);
    }

    @Override
    public final KeyPairGenerator createKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException {
        return KeyPairGenerator.getInstance(algorithm);
    }

    @Override
    public final MessageDigest createMessageDigest(String algorithm) throws NoSuchAlgorithmException {
        // A new digest per call keeps state from one hash out of the next.
        return MessageDigest.getInstance(algorithm);
    }

    @Override
    public final Mac createMac(String algorithm) throws NoSuchAlgorithmException {
        // The Mac needs init with a key before update or doFinal.
        return Mac.getInstance(algorithm);
    }

    @Override
    public final AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algorithm);
    }
}
