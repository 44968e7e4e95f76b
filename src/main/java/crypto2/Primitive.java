/*
 * Ten kinds of cryptographic primitive, from message digests to key agreement.
 */
package crypto2;

public enum Primitive {
    MESSAGE_DIGEST, SECURE_RANDOM, BLOCK_CIPHER, STREAM_CIPHER,
    MAC, KEY_WRAP, PUBLIC_KEY_ENCRYPTION, SIGNATURE, KEY_ENCAPSULATION,
    KEY_AGREEMENT;
}
