/*
 * Decrypts data with an RSA private key using PKCS#1 v1.5 padding. The key arrives in
 * rsaPrivatePath as Base64 text of a PKCS#8 encoding, which is decoded directly. Each ciphertext
 * chunk is decrypted on its own and the results are joined in order.
 */
package com.zenlavel.android.core.crypto;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecryptor {

    public static byte[] decryptRsa(byte[] encryptedPrivateKey, String rsaPrivatePath) throws Exception {
        byte[] privateKey = Base64Decoder.decode(rsaPrivatePath);
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(privateKey);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        PrivateKey priKey = factory.generatePrivate(spec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, priKey);

        // 128 bytes is the ciphertext size of a 1024-bit key, so the input is expected as
        // back-to-back blocks of that size.
        return doFinalInBlocks(encryptedPrivateKey, cipher, 128);
    }

    private static byte[] doFinalInBlocks(byte[] data, Cipher cipher, int blockSize) throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        int len = 0;
        int totalLen = data.length;
        // For example, 256 bytes give two doFinal calls, at offsets 0 and 128. A shorter final
        // chunk is passed as it is.
        while (len < totalLen) {
            int readLen = Math.min(blockSize, totalLen - len);
            byte[] block = cipher.doFinal(data, len, readLen);
            output.write(block, 0, block.length);

            len += readLen;
        }

        byte[] decrypted = output.toByteArray();
        output.close();
        return decrypted;
    }

}
