package com.dortario.authlogin;

/**
 * Decoder of the encoded app info given to LoginHelper.init. The decoding is not in the repo and
 * is not written here: decode refuses every input, so the sign-in app id stays empty.
 */
public class InfoCodec {
    public static final InfoCodec instance = new InfoCodec();

    public String decode(String info) throws Exception {
        throw new Exception("app info cannot be decoded");
    }
}
