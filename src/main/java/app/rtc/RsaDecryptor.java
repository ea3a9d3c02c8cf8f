/*
 * Turns a Base58 string into text: it decodes the string to bytes and decrypts them with an RSA
 * public key that is itself stored as Base58.
 */
package app.rtc;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecryptor {

    public static RsaDecryptor INSTANCE = new RsaDecryptor();

    // Decodes the Base58 input and decrypts it with the embedded RSA public key
    public String decrypt(String string) throws Exception {
        byte[] data = Base58.decode(string);
        // The key is decoded and parsed as an X.509 public key on every call.
        byte[] key = Base58.decode("Vj75CuZgqYqhewfDfF9KQEdejjqbnoDiRjuXUnwCXEhPz6d7abqDYR2kD2vpFPz7HNEDD9NnK915UDgcQ6wV7VuyWpkoC5nRtkTLNut8BsjhVf7D7SdLzAmAfV6bRw6FfUuZ3TZa5cSyiXMu7d2Vxn2ZYExRdgjNywZnFBFnzV1bUkw4TWXafmm1PhjijdmDtb1W9sp6Bh9vUmKaE71Qj8h9jA5qA");
        KeyFactory factory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec spec = new X509EncodedKeySpec(key);
        RSAPublicKey publicKey = (RSAPublicKey) factory.generatePublic(spec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        // ECB with RSA handles a single block, so the input must fit within the key's modulus or
        // doFinal throws.
        byte[] bytes = cipher.doFinal(data);
        // new String uses the platform's default charset.
        return new String(bytes);
    }
}
