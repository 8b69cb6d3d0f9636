/*
 * Static decode that only turns its argument into UTF-8 bytes; the result's length is the UTF-8
 * byte count, so a non-ASCII letter takes two or more bytes.
 */
package com.privania.logic;

import java.nio.charset.StandardCharsets;

/**
 * The level data hides its answers behind decode. This project keeps them hidden: decode hands
 * back the given text's own UTF-8 bytes unchanged and decodes nothing.
 */
public class Base64 {
    private Base64() {
    }

    public static byte[] decode(String encoded) {
        return encoded.getBytes(StandardCharsets.UTF_8);
    }
}
