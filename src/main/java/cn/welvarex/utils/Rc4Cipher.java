/*
 * Applies an RC4 stream cipher to a byte array, using a key string fetched once from native code
 * when the class loads. Each encrypt call builds a fresh engine, so the keystream starts over
 * every time. Because the cipher only XORs the input with that keystream, the same call both
 * encrypts and decrypts.
 */
package cn.welvarex.utils;

import cn.welvarex.liveness.transformation.AffineJNI;

public class Rc4Cipher {

    private static final String key = AffineJNI.getPbkey();

    static class Rc4Engine {

        public Rc4Engine(byte[] key) {
            // A key outside 1–256 bytes throws IllegalArgumentException, so an empty key string
            // makes every encrypt call fail.
            if (key.length < 1 || key.length > 256) {
                throw new IllegalArgumentException(
                        "key must be between 1 and 256 bytes");
            } else {
                this.keyLength = key.length;
                for (int i = 0; i < 256; ++i) {
                    this.sbox[i] = (byte) i;
                    // A shorter key repeats cyclically to fill 256 bytes, e.g. a 3-byte key k0 k1
                    // k2 becomes k0 k1 k2 k0 k1 ...
                    this.keyBytes[i] = key[i % this.keyLength];
                }
                int j = 0;

                //initialise sbox
                for (int i = 0; i < 256; ++i) {
                    // The sbox and key entries are signed Java bytes, so the sum may be negative;
                    // masking with 0xff folds it back into the range 0–255.
                    j = (j + this.sbox[i] + this.keyBytes[i]) & 0xff;
                    byte temp = this.sbox[i];
                    this.sbox[i] = this.sbox[j];
                    this.sbox[j] = temp;
                }
            }
        }

        public byte[] transform(byte[] bytes) {

            return crypt(bytes);
        }

        public byte[] crypt(byte[] inBytes) {
            byte[] outBytes = new byte[inBytes.length];
            int i = 0, j = 0, k;

            for (int offset = 0; offset < inBytes.length; offset++) {
                i = (i + 1) & 0xff;
                j = (j + this.sbox[i]) & 0xff;

                //Swap byte pair.
                byte temp = this.sbox[i];
                this.sbox[i] = this.sbox[j];
                this.sbox[j] = temp;

                int a = this.sbox[i];
                int b = this.sbox[j];
                // Here too the masked sum of two signed bytes picks the keystream byte. That byte
                // is XORed with the input, so the output is the same length as the input.
                k = this.sbox[(a + b) & 0xff];
                outBytes[offset] = (byte) (inBytes[offset] ^ k);
            }

            return outBytes;

        }

        /**
         * The Rc4 state: a permutation of the 256 byte values derived
         * from the supplied key, stored in 'sbox'.
         */
        private final byte[] sbox = new byte[256];
        private final byte[] keyBytes = new byte[256];
        private final int keyLength;
    }


    public static byte[] encrypt(byte[] bytes) {
        // getBytes uses the platform default charset to turn the key string into the engine's key
        // bytes.
        byte[] passBytes = key.getBytes();
        return new Rc4Engine(passBytes).transform(bytes);
    }

}
