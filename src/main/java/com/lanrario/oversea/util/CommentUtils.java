package com.lanrario.oversea.util;

public class CommentUtils {

    /**
     * A request ID: 16 random decimal digits, e.g. "4081739256012847".
     */
    public static String getRandomId() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 16; i++) {
            sb.append((int) (Math.random() * 10));
        }
        return sb.toString();
    }
}
