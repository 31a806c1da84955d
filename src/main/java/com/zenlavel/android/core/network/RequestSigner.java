/*
 * Decrypts the request key the server hands out, with the RSA private key set for this build.
 */
package com.zenlavel.android.core.network;

import com.zenlavel.android.core.crypto.Base64Decoder;
import com.zenlavel.android.core.crypto.RsaDecryptor;

public final class RequestSigner {

    private static String privateKey;

    private RequestSigner() {
    }

    public static void setPrivateKey(String key) {
        privateKey = key;
    }

    /**
     * Returns the decrypted key, or null when no private key is set or the key cannot be decrypted.
     */
    public static String decrypt(String key) {
        if (key == null || privateKey == null) {
            return null;
        }
        try {
            return new String(RsaDecryptor.decryptRsa(Base64Decoder.decode(key), privateKey), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
